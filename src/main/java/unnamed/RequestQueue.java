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
public final class RequestQueue {
    public sh1 cacheDispatcher;
    public final r30 cache;
    public final PriorityBlockingQueue<Request2<?>> cacheQueue;
    public final Set<Request2<?>> currentRequests;
    public final k63 delivery;
    public final List<vi3> finishedListeners;
    public final x93 network;
    public final z83[] networkDispatchers;
    public final PriorityBlockingQueue<Request2<?>> networkQueue;
    public final List<RequestEventListener> requestListeners;
    public final AtomicInteger sequenceGenerator;

    public RequestQueue(r30 cache, x93 network) {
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
        for (z83 networkDispatcher : this.networkDispatchers) {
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
            z83 networkDispatcher = new z83(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * Order is remove from current requests, then finished listeners, then request listeners with
     * event 5. addRequest uses event 0.
     */
    public final <T> void finish(Request2<T> request) {
        synchronized (this.currentRequests) {
            this.currentRequests.remove(request);
        }
        // Listeners run while their list's lock is held, so registering a listener from inside a
        // callback waits on the same lock.
        synchronized (this.finishedListeners) {
            for (vi3 requestFinishedListener : this.finishedListeners) {
                requestFinishedListener.a(request);
            }
        }
        notifyListeners(request, 5);
    }

    public final <T> Request2<T> addRequest(Request2<T> request) {
        // The queue back reference is set before the request can reach any dispatcher.
        request.requestQueue = this;
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // incrementAndGet starts at 1, so the first request gets sequence 1.
        request.sequence = this.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        notifyListeners(request, 0);
        // Requests that skip the cache go straight to the network queue.
        if (!request.shouldCache) {
            this.networkQueue.add(request);
            return request;
        }
        this.cacheQueue.add(request);
        return request;
    }

    public final void notifyListeners(Request2<?> request, int event) {
        synchronized (this.requestListeners) {
            for (RequestEventListener listener : this.requestListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }
}
