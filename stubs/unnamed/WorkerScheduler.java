package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for a measurement internal type: the measurement worker thread. */
public final class WorkerScheduler {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void checkInitialized() {
    }

    public void enqueue(LoggingFutureTask task) {
        worker.execute(task);
    }
}
