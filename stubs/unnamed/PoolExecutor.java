package unnamed;

import java.util.concurrent.ExecutorService;

/** Stand-in for an ads SDK internal type: the SDK's thread pool. */
public class PoolExecutor extends ExecutorAdapter {
    public PoolExecutor(ExecutorService service) {
        super(service);
    }
}
