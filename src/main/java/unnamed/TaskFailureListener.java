/*
 * onComplete drops successful tasks and those with completedFlag set. If a listener is still set,
 * it hands the executor a FailureListenerRunnable built from this object and the task. The
 * listener call is thus left to the executor rather than made in onComplete.
 */
package unnamed;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A {@link TaskListener} that dispatches to a {@link OnFailureListener} on
 * the given executor.
 * 
 * @param <TResult>
 *            The result type of the wrapped {@link Task}.
 */
public final class TaskFailureListener<TResult> implements TaskListener<TResult> {
	public final Executor executor;
	/**
	 * Guards failureListener, which is not final, so it can be cleared to null to stop further
	 * dispatch.
	 */
	public final Object lock = new Object();
	public OnFailureListener failureListener;

	/**
	 * Constructor for the {@code TaskFailureListener} class.
	 * 
	 * @param executor
	 *            the executor responsible for handling responses.
	 * @param failureListener
	 *            the listener to invoke.
	 */
	public TaskFailureListener(Executor executor,
			OnFailureListener failureListener) {
		this.executor = executor;
		this.failureListener = failureListener;
	}

	@Override
	public final void onComplete(Task<TResult> task) {
		// Dispatches only for a task that failed: not successful and completedFlag unset. A task
		// that is not a CompletedTask fails the cast here.
		if (task.isSuccessful() || ((CompletedTask)task).completedFlag) {
			return;
		}

		// The listener is checked under the lock, so nothing is queued once it is null.
		synchronized (this.lock) {
			if (this.failureListener == null) {
				return;
			}
		}

		// Queued after the lock is released, so the executor's work never holds it.
		this.executor.execute(new FailureListenerRunnable(this, task));
	}
}
