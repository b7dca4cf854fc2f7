package unnamed;

/** Stand-in for an SDK internal type: the null check of the generated factories. */
public final class Preconditions {
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
