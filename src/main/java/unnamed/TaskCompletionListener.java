/*
 * Forwards a task's completion to an OnCompleteListener by running a CompletionRunnable on the
 * given executor, unless the listener is null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCompletionListener<TResult> implements TaskListener<TResult> {
    public final Object lock = new Object();
    public final Executor executor;
    public OnCompleteListener<TResult> listener;

    public TaskCompletionListener(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }


    @Override
    public final void onComplete(Task<TResult> task) {
        // The listener is checked under the lock. When it is null, nothing is scheduled.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new CompletionRunnable(this, task));
    }
}
