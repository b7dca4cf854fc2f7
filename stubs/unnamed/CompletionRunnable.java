package unnamed;

/** Stand-in for an SDK internal type: calls a completion listener on its executor. */
public final class CompletionRunnable implements Runnable {
    public final TaskCompletionListener owner;
    public final Task task;

    public CompletionRunnable(TaskCompletionListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onComplete(task);
            }
        }
    }
}
