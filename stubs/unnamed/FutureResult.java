package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Stand-in for an SDK internal type: a future task that is also a ListenableFuture. */
public class FutureResult<V> extends FutureTask<V> implements ListenableFuture<V> {
    public FutureResult(Callable<V> callable) {
        super(callable);
    }
}
