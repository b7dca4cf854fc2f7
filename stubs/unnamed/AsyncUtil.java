package unnamed;

/** Stand-in for an SDK internal type: the null check of the generated factories and a finished future. */
public final class AsyncUtil {
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static <T> ListenableFuture<T> immediateFuture(T value) {
        return FutureUtils.immediateFuture(value);
    }
}
