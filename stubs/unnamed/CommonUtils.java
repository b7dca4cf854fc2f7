package unnamed;

/** Stand-in for an SDK internal type: the null check of the generated factories. */
public final class CommonUtils {
    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /** Runs the callable on the executor; the task completes with its result or exception. */
    public static <T> Task<T> callAsync(java.util.concurrent.Executor executor, java.util.concurrent.Callable<T> callable) {
        CompletedTask<T> task = new CompletedTask<>();
        executor.execute(new CallableCompletionRunner(task, callable));
        return task;
    }

    /** Waits up to the timeout for the task and returns its result. */
    public static <T> T awaitTask(Task<T> task, long timeout, java.util.concurrent.TimeUnit unit)
            throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException {
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        task.addOnCompleteListener(t -> done.countDown());
        if (!done.await(timeout, unit)) {
            throw new java.util.concurrent.TimeoutException("Timed out waiting for Task");
        }
        if (!task.isSuccessful()) {
            throw new java.util.concurrent.ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
