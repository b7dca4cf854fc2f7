package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

/** Stand-in for a volley-like SDK internal type: a network dispatcher thread; quit asks it to stop. */
public final class NetworkDispatcher extends Thread {
    public volatile boolean quit;
    public final PriorityBlockingQueue<Request<?>> queue;
    public final RequestNetwork network;
    public final ResponseCache cache;
    public final ResponseDelivery delivery;

    public NetworkDispatcher(PriorityBlockingQueue<Request<?>> queue, RequestNetwork network, ResponseCache cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }
}
