package unnamed;

import java.util.concurrent.Executors;

/** Stand-in for an SDK internal type: the SDK's shared executors. */
public final class Nullability {
    public static final ExecutorAdapter DEFAULT = new ExecutorAdapter(Executors.newCachedThreadPool());
    public static final ExecutorHolder2 executor = DEFAULT;
    public static final ExecutorHolder2 defaultExecutor = DEFAULT;
    public static final ExecutorHolder2 primaryExecutor = new ExecutorAdapter(Executors.newSingleThreadExecutor());
    public static final ExecutorHolder2 secondaryExecutor = new ExecutorAdapter(Executors.newSingleThreadExecutor());

    public static final PoolFactory defaultPool = new PoolExecutor(Executors.newCachedThreadPool());
}
