package unnamed;

/** Stand-in for an SDK internal type: future helpers. */
public final class FutureUtils {
    public static <V> ListenableFuture2<V> immediateFuture(V value) {
        FutureResult<V> future = new FutureResult<>(() -> value);
        future.run();
        return future;
    }
}
