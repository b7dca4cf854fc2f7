package unnamed;

import java.util.concurrent.PriorityBlockingQueue;

/** Stand-in for a volley-like SDK internal type (obfuscated name): a network dispatcher thread; g asks it to quit. */
public final class z83 extends Thread {
    public volatile boolean g;
    public final PriorityBlockingQueue<Request2<?>> queue;
    public final x93 network;
    public final r30 cache;
    public final k63 delivery;

    public z83(PriorityBlockingQueue<Request2<?>> queue, x93 network, r30 cache, k63 delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }
}
