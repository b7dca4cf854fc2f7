/*
 * Provider that builds a new single-thread ScheduledThreadPoolExecutor each time get is called. It
 * uses a ThreadFactory taken from the injected provider, so calling get twice gives two separate
 * executors.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorFactory implements Provider2 {
    public final Provider<ThreadFactory> threadFactory;

    public ScheduledExecutorFactory(Provider<ThreadFactory> threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public final Object get() {
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, this.threadFactory.get());
        Preconditions.checkNotNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
