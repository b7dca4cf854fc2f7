package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for an SDK internal type: a task completed once with a result or an exception; then it tells its listeners. */
public class CompletedTask<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    public boolean complete;
    public boolean completedFlag;
    public TResult result;
    public Exception exception;

    public void setResult(TResult value) {
        synchronized (lock) {
            result = value;
            complete = true;
        }
        notifyListeners();
    }

    public void setException(Exception e) {
        synchronized (lock) {
            exception = e;
            complete = true;
        }
        notifyListeners();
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

    @Override
    public TResult getResult() {
        // Returns null while incomplete, where the public Task throws IllegalStateException; a
        // failed task throws IllegalStateException here, not RuntimeExecutionException.
        synchronized (lock) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    @Override
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        synchronized (lock) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Called on this thread; the public Task calls it on the main thread.
        listener.onComplete(this);
        return this;
    }

    public void notifyListeners() {
        List<OnCompleteListener<TResult>> toCall;
        synchronized (lock) {
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<TResult> listener : toCall) {
            listener.onComplete(this);
        }
    }
}
