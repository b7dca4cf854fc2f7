package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for an SDK internal type: the shared background executor. */
public final class ExecutorHolder {
    public static final ExecutorHolder instance = new ExecutorHolder();
    public final ExecutorService service = Executors.newCachedThreadPool();

    public ExecutorService getExecutorService() {
        return service;
    }
}
