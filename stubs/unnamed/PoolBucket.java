package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

import com.google.android.gms.ads.internal.zzq;

/** Stand-in for an ads SDK internal type: the loaders pooled under one key, dropped when older than the timeout. */
public final class PoolBucket {
    public final ArrayDeque<AdLoader<?>> queue = new ArrayDeque<>();
    public final CacheMetrics bucketStats = new CacheMetrics();
    public final int capacity;
    public final int timeoutMillis;

    public PoolBucket(int capacity, int timeoutMillis) {
        this.capacity = capacity;
        this.timeoutMillis = timeoutMillis;
    }

    public void removeExpired() {
        long now = zzq.zzld().currentTimeMillis();
        for (Iterator<AdLoader<?>> it = queue.iterator(); it.hasNext(); ) {
            if (now - it.next().pooledAt > timeoutMillis) {
                it.remove();
                bucketStats.staleHits++;
            }
        }
    }

    public int size() {
        removeExpired();
        return queue.size();
    }
}
