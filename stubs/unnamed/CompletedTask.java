package unnamed;

/** Stand-in for an SDK internal type: a task completed once with a result or an exception. */
public class CompletedTask<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public boolean completedFlag;
    public TResult result;
    public Exception exception;

    public void setResult(TResult value) {
        synchronized (lock) {
            result = value;
            complete = true;
        }
    }

    public void setException(Exception e) {
        synchronized (lock) {
            exception = e;
            complete = true;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !completedFlag && exception == null;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }
}
