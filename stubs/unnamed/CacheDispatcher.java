package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

/** Stand-in for a volley-like SDK internal type: the cache dispatcher thread; quit asks it to stop. */
public final class CacheDispatcher extends Thread {
    public volatile boolean quit;
    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final ResponseCache cache;
    public final ResponseDelivery delivery;

    public CacheDispatcher(PriorityBlockingQueue<Request<?>> cacheQueue, PriorityBlockingQueue<Request<?>> networkQueue, ResponseCache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }
}
