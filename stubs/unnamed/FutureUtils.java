package unnamed;

/** Stand-in for an SDK internal type: future helpers. */
public final class FutureUtils {
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        FutureResult<V> future = new FutureResult<>(() -> value);
        future.run();
        return future;
    }

    /** Applies the function to the input's value on the executor. */
    public static <I, O> FutureResult<O> transform(ListenableFuture<I> input, java.util.function.Function<I, O> function, java.util.concurrent.Executor executor) {
        FutureResult<O> future = new FutureResult<>(() -> function.apply(input.get()));
        executor.execute(future);
        return future;
    }
}
