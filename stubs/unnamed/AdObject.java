package unnamed;

/** Stand-in for an ads SDK internal type: a loaded ad, its content and format. */
public final class AdObject {
    public Object content;
    public int format;

    public Object getContent() {
        return content;
    }

    public int getFormat() {
        return format;
    }
}
