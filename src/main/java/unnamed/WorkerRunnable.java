/*
 * Adapts a TaskWorker to Runnable, so a thread or executor can call execute.
 */
package unnamed;

public final class WorkerRunnable implements Runnable {

    public final TaskWorker target;

    public WorkerRunnable(TaskWorker target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.execute();
    }
}
