package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an SDK internal type: an executor the SDK hands around; PoolFactory adds a submit that returns a ListenableFuture2. */
public interface ListeningExecutor extends Executor {
}
