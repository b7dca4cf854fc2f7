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
    public CacheDispatcher cacheDispatcher;
    public final ResponseCache cache;
    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    public final Set<Request<?>> currentRequests;
    public final ResponseDelivery delivery;
    public final List<RequestFinishedListener> finishedListeners;
    public final RequestNetwork network;
    public final NetworkDispatcher[] networkDispatchers;
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final List<ItemListener> requestListeners;
    public final AtomicInteger sequenceGenerator;

    public xg3(ResponseCache cache, RequestNetwork network) {
        // Responses are delivered through a handler on the main looper.
        ResponseDelivery responseDelivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList<>();
        this.requestListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        // Four network dispatcher slots; start() fills every one of them.
        this.networkDispatchers = new NetworkDispatcher[4];
        this.delivery = responseDelivery;
    }

    public final void start() {
        // Stop any dispatchers that are still running before starting new ones.
        CacheDispatcher cacheDispatcher = this.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        NetworkDispatcher[] networkDispatcherArr = this.networkDispatchers;
        for (NetworkDispatcher networkDispatcher : networkDispatcherArr) {
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
        }
        // The cache dispatcher also gets the network queue, so both dispatcher kinds share a
        // single network queue.
        this.cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher.start();
        for (int i = 0; i < this.networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher2 = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i] = networkDispatcher2;
            networkDispatcher2.start();
        }
    }

    /**
     * Order is remove from current requests, then finished listeners, then request listeners with
     * event 5. addRequest uses event 0.
     */
    public final <T> void finish(Request<T> request2) {
        synchronized (this.currentRequests) {
            this.currentRequests.remove(request2);
        }
        // Listeners run while their list's lock is held, so registering a listener from inside a
        // callback waits on the same lock.
        synchronized (this.finishedListeners) {
            for (RequestFinishedListener requestFinishedListener : this.finishedListeners) {
                requestFinishedListener.onRequestFinished(request2);
            }
        }
        notifyListeners(request2, 5);
    }

    public final <T> Request<T> addRequest(Request<T> request2) {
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

    public final void notifyListeners(Request<?> request2, int i) {
        synchronized (this.requestListeners) {
            for (ItemListener itemListener : this.requestListeners) {
                itemListener.onItemEvent(request2, i);
            }
        }
    }
}
