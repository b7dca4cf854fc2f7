package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for an SDK internal type: names the SDK's threads. */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AdWorker #" + count.incrementAndGet());
    }
}
