package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

/** Stand-in for a volley-like SDK internal type (obfuscated name): the cache dispatcher thread; g asks it to quit. */
public final class sh1 extends Thread {
    public volatile boolean g;
    public final PriorityBlockingQueue<Request2<?>> cacheQueue;
    public final PriorityBlockingQueue<Request2<?>> networkQueue;
    public final r30 cache;
    public final k63 delivery;

    public sh1(PriorityBlockingQueue<Request2<?>> cacheQueue, PriorityBlockingQueue<Request2<?>> networkQueue, r30 cache, k63 delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }
}
