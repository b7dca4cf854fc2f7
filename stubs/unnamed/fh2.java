package unnamed;

/** Stand-in for an SDK internal type (obfuscated name): the null check of the generated factories. */
public final class fh2 {
    public static <T> T b(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
