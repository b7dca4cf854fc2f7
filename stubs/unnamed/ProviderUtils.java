package unnamed;

/** Stand-in for an SDK internal type: the null check of the generated factories and a finished future. */
public final class ProviderUtils {
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static <T> ListenableFuture<T> completedFuture(T value) {
        return FutureUtils.immediateFuture(value);
    }
}
