package unnamed;

/** Stand-in for an SDK internal type: work that may fail with a TaskException. */
public interface TaskRunnable {
    void run() throws TaskException;
}
