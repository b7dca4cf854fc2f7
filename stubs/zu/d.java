package zu;

/** Stand-in for a play-services internal type (obfuscated name) and its option marker e. */
public final class d {
    /** An options marker. */
    public interface e {
    }
}
