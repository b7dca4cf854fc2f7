package unnamed;

import android.content.Context;
import android.util.Log;

/** Stand-in for an ads SDK internal type: the settings of an object pool (sizes, timeout, eviction policy 1-3). */
public final class ObjectPoolConfig {
    public final String name;
    public final int bucketCapacity;
    public final int maxBuckets;
    public final int entryTimeoutSeconds;
    public final int evictionPolicy;

    public ObjectPoolConfig(String name, int bucketCapacity, int maxBuckets, int entryTimeoutSeconds, int evictionPolicy) {
        this.name = name;
        this.bucketCapacity = bucketCapacity;
        this.maxBuckets = maxBuckets;
        this.entryTimeoutSeconds = entryTimeoutSeconds;
        this.evictionPolicy = evictionPolicy;
    }

    /** One loader per key, at most ten keys, an hour each, oldest pool evicted first. */
    public static ObjectPoolConfig create(AdKey key, Context context) {
        return new ObjectPoolConfig(String.valueOf(key), 1, 10, 3600, 1);
    }

    public static boolean isLoggingEnabled() {
        return Log.isLoggable("Ads", Log.DEBUG);
    }
}
