package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for an SDK internal type: an executor that returns ListenableFuture2s. */
public interface PoolFactory extends ListeningExecutor {
    <T> ListenableFuture<T> submit(Callable<T> task);
}
