package unnamed;

/** Stand-in for an SDK internal type: the result of asynchronous work. */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    /** Tells the listener, on the executor, the exception of a task that fails. */
    public Task<TResult> addOnFailureListener(java.util.concurrent.Executor executor, java.util.function.Consumer<Exception> listener) {
        return addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                executor.execute(() -> listener.accept(task.getException()));
            }
        });
    }
}
