package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/** Stand-in for an SDK internal type: runs submitted work on a plain ExecutorService. */
public class ExecutorAdapter implements PoolFactory {
    public final ExecutorService service;

    public ExecutorAdapter(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
        FutureResult<T> future = new FutureResult<>(task);
        service.execute(future);
        return future;
    }
}
