package unnamed;

/** Stand-in for an SDK internal type: calls a failure listener on its executor. */
public final class FailureListenerRunnable implements Runnable {
    public final TaskFailureListener owner;
    public final Task task;

    public FailureListenerRunnable(TaskFailureListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.failureListener != null) {
                owner.failureListener.onFailure(task.getException());
            }
        }
    }
}
