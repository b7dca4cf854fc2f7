package unnamed;

/** Stand-in for an SDK internal type: work run by WorkerRunnable. */
public interface TaskWorker {
    void execute();
}
