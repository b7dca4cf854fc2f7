/*
 * Requests enter through addRequest, which registers them in currentRequests, numbers them and
 * tells request listeners with event 0. It then drops each request in the cache queue or, when
 * shouldCache is false, in the network queue. Nothing is taken from either queue until start
 * creates the cache dispatcher and four network dispatchers; requests added earlier wait in the
 * queues. finish undoes the registration and notifies both kinds of listener. Each shared
 * collection is locked on itself.
 */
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
    /**
     * Not final, because start replaces it each time it is called.
     */
    public CacheDispatcher cacheDispatcher;
    public final ResponseCache cache;
    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    /**
     * Guarded by synchronizing on the set itself; holds every request added and not yet finished.
     */
    public final Set<Request<?>> currentRequests;
    public final ResponseDelivery delivery;
    public final List<RequestFinishedListener> finishedListeners;
    public final RequestNetwork network;
    public final NetworkDispatcher[] networkDispatchers;
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final List<RequestEventListener> requestListeners;
    /**
     * Starts at 0, so sequences begin at 1 and rise by one per addRequest across all threads.
     */
    public final AtomicInteger sequenceGenerator;

    /**
     * Only builds state; no threads run until start.
     */
    public RequestQueue(ResponseCache cache, RequestNetwork network) {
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
            // Old dispatchers are only signalled, never joined, so one may still be finishing a
            // request while its replacement starts.
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        for (NetworkDispatcher networkDispatcher : this.networkDispatchers) {
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
        }
        // The cache dispatcher also gets the network queue, so both dispatcher kinds share a
        // single network queue.
        this.cacheDispatcher = new CacheDispatcher(this.cacheQueue, this.networkQueue, this.cache, this.delivery);
        this.cacheDispatcher.start();
        // Four slots mean four network threads take from the shared network queue.
        for (int i = 0; i < this.networkDispatchers.length; i++) {
            NetworkDispatcher networkDispatcher = new NetworkDispatcher(this.networkQueue, this.network, this.cache, this.delivery);
            this.networkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * Order is remove from current requests, then finished listeners, then request listeners with
     * event 5. addRequest uses event 0.
     */
    public final <T> void finish(Request<T> request) {
        synchronized (this.currentRequests) {
            // Removing a request that was never added, or removing one twice, does nothing.
            this.currentRequests.remove(request);
        }
        // Listeners run while their list's lock is held, so registering a listener from inside a
        // callback waits on the same lock.
        synchronized (this.finishedListeners) {
            for (RequestFinishedListener requestFinishedListener : this.finishedListeners) {
                requestFinishedListener.onRequestFinished(request);
            }
        }
        // Request listeners hear event 5 only after every finished listener has run.
        notifyListeners(request, 5);
    }

    public final <T> Request<T> addRequest(Request<T> request) {
        // The queue back reference is set before the request can reach any dispatcher.
        request.requestQueue = this;
        synchronized (this.currentRequests) {
            // Adding the same request twice keeps one set entry, but the request gets a new
            // sequence and is queued again.
            this.currentRequests.add(request);
        }
        // incrementAndGet starts at 1, so the first request gets sequence 1.
        request.sequence = this.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        // Listeners are told before the request enters a queue, so they see event 0 before any
        // dispatcher can take it.
        notifyListeners(request, 0);
        // Requests that skip the cache go straight to the network queue.
        if (!request.shouldCache) {
            this.networkQueue.add(request);
            return request;
        }
        this.cacheQueue.add(request);
        return request;
    }

    /**
     * Runs on whatever thread called addRequest or finish, with the list locked for the whole
     * loop.
     */
    public final void notifyListeners(Request<?> request, int event) {
        synchronized (this.requestListeners) {
            for (RequestEventListener listener : this.requestListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }
}
