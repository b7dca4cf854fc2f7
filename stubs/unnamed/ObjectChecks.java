package unnamed;

/** Stand-in for an SDK internal type: a null check. */
public final class ObjectChecks {
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
