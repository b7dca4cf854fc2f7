package unnamed;

import java.util.concurrent.Executors;

/** Stand-in for an SDK internal type: the SDK's shared executors. */
public final class Nullability {
    public static final ExecutorAdapter DEFAULT = new ExecutorAdapter(Executors.newCachedThreadPool());
    public static final ListeningExecutor executor = DEFAULT;
    public static final ListeningExecutor defaultExecutor = DEFAULT;
    public static final ListeningExecutor primaryExecutor = new ExecutorAdapter(Executors.newSingleThreadExecutor());
    public static final ListeningExecutor secondaryExecutor = new ExecutorAdapter(Executors.newSingleThreadExecutor());

    public static final PoolFactory defaultPool = new PoolExecutor(Executors.newCachedThreadPool());
}
