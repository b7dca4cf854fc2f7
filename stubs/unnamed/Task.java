package unnamed;

/**
 * Stand-in for play-services' Task, as the app's Places calls and the SDK internals use it: a
 * result that completes once, then tells its listeners.
 */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** Tells the listener, on the executor, the exception of a task that fails. */
    public Task<TResult> addOnFailureListener(java.util.concurrent.Executor executor, java.util.function.Consumer<Exception> listener) {
        return addOnCompleteListener(task -> {
            // Any unsuccessful task reaches the listener here; the play-services Task skips
            // cancelled ones.
            if (!task.isSuccessful()) {
                executor.execute(() -> listener.accept(task.getException()));
            }
        });
    }
}
