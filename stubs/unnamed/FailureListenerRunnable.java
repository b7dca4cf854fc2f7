package unnamed;

/** Stand-in for an SDK internal type: calls a failure listener on its executor. */
public final class FailureListenerRunnable implements Runnable {
    public final TaskCompletionListener2 owner;
    public final Task task;

    public FailureListenerRunnable(TaskCompletionListener2 owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.onCompleteListener != null) {
                owner.onCompleteListener.onFailure(task.getException());
            }
        }
    }
}
