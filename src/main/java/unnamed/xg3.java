package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request queue fed by one cache dispatcher and a fixed set of network dispatchers, all sharing
 * the same cache and delivery.
 */
public final class xg3 {
    public sh1 cacheDispatcher;
    public final r30 cache;
    public final PriorityBlockingQueue<Request2<?>> cacheQueue;
    public final Set<Request2<?>> currentRequests;
    public final k63 delivery;
    public final List<vi3> finishedListeners;
    public final x93 network;
    public final z83[] networkDispatchers;
    public final PriorityBlockingQueue<Request2<?>> networkQueue;
    public final List<ItemListener> requestListeners;
    public final AtomicInteger sequenceGenerator;

    public xg3(r30 cache, x93 network) {
        // Responses are delivered through a handler on the main looper.
        k63 responseDelivery = new k63(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList<>();
        this.requestListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        // Four network dispatcher slots; start() fills every one of them.
        this.networkDispatchers = new z83[4];
        this.delivery = responseDelivery;
    }

    public final void start() {
        // Stop any dispatchers that are still running before starting new ones.
        sh1 cacheDispatcher = this.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.g = true;
            cacheDispatcher.interrupt();
        }
        z83[] networkDispatcherArr = this.networkDispatchers;
        for (z83 networkDispatcher : networkDispatcherArr) {
            if (networkDispatcher != null) {
                networkDispatcher.g = true;
                networkDispatcher.interrupt();
            }
        }
        // The cache dispatcher also gets the network queue, so both dispatcher kinds share a
        // single network queue.
        this.cacheDispatcher = new sh1(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher.start();
        for (int i = 0; i < this.networkDispatchers.length; i++) {
            z83 networkDispatcher2 = new z83(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i] = networkDispatcher2;
            networkDispatcher2.start();
        }
    }

    /**
     * Order is remove from current requests, then finished listeners, then request listeners with
     * event 5. addRequest uses event 0.
     */
    public final <T> void finish(Request2<T> request2) {
        synchronized (this.currentRequests) {
            this.currentRequests.remove(request2);
        }
        // Listeners run while their list's lock is held, so registering a listener from inside a
        // callback waits on the same lock.
        synchronized (this.finishedListeners) {
            for (vi3 requestFinishedListener : this.finishedListeners) {
                requestFinishedListener.a(request2);
            }
        }
        notifyListeners(request2, 5);
    }

    public final <T> Request2<T> addRequest(Request2<T> request2) {
        // The queue back reference is set before the request can reach any dispatcher.
        request2.requestQueue = this;
        synchronized (this.currentRequests) {
            this.currentRequests.add(request2);
        }
        // incrementAndGet starts at 1, so the first request gets sequence 1.
        request2.sequence = this.sequenceGenerator.incrementAndGet();
        request2.addMarker("add-to-queue");
        notifyListeners(request2, 0);
        // Requests that skip the cache go straight to the network queue.
        if (!request2.shouldCache) {
            this.networkQueue.add(request2);
            return request2;
        }
        this.cacheQueue.add(request2);
        return request2;
    }

    public final void notifyListeners(Request2<?> request2, int i) {
        synchronized (this.requestListeners) {
            for (ItemListener itemListener : this.requestListeners) {
                itemListener.onItemEvent(request2, i);
            }
        }
    }
}
