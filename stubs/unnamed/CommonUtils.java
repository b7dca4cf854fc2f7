package unnamed;

/** Stand-in for an SDK internal type: the null check of the generated factories. */
public final class CommonUtils {
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
