package unnamed;

import com.google.android.gms.ads.internal.zzq;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.PoolEventProto.AcquireEventProto;
import unnamed.PoolEventProto.AcquireEventProto.AcquireEventBuilder;
import unnamed.PoolEventProto.CacheRequestProto;
import unnamed.PoolEventProto.CacheRequestProto.CacheRequestBuilder;
import unnamed.PoolEventProto.PoolEventBuilder;
import unnamed.PoolEventProto.ReleaseEventProto;
import unnamed.PoolEventProto.ReleaseEventProto.ReleaseEventBuilder;
import unnamed.PoolEventProto.StorageType;

/**
 * Thread-safe pool for storing {@link AdLoader}s.
 */
public final class ObjectPool implements ObjectPoolApi {

  /**
   * A map of {@link PoolKey}s to {@link PoolBucket}s.
   */
  public final ConcurrentHashMap<PoolKey, PoolBucket> pools;

  /**
   * The {@link ObjectPool}'s configuration.
   */
  public ObjectPoolConfig config;

  /**
   * Stats used for {@link #logState()}.
   */
  public PoolStats stats;

  /**
   * Create a new ObjectPool with a configuration.
   */
  public ObjectPool(ObjectPoolConfig config) {
    this.pools = new ConcurrentHashMap<>(config.bucketCapacity);

    this.config = config;
    this.stats = new PoolStats();
  }

  /**
   * Get a {@link AdLoader} from the pool given a {@link PoolKey}.
   *
   * @param key The {@link PoolKey} used to retrieve the {@link PoolBucket}.
   * @return The cached {@link AdLoader}, null if it doesn't exist.
   */
  public final synchronized AdLoader<?> acquire(PoolKey key) {
    PoolBucket bucket = pools.get(key);
    AdLoader<?> result = null;

    if (bucket != null) {
      bucket.bucketStats.markAccessed();
      bucket.removeExpired();

      if (!bucket.queue.isEmpty()) {
        result = bucket.queue.remove();
        if (result != null) {
          bucket.bucketStats.validHits++;
          bucket.bucketStats.entries.taken = true;
        }
      }
      if (result == null) {
        stats.entryMisses++;
      }
      StatsSnapshot callStats = (StatsSnapshot) bucket.bucketStats.entries.clone();
      bucket.bucketStats.entries.taken = false;
      bucket.bucketStats.entries.count = 0;
      report(result, callStats);
    } else {
      stats.bucketMisses++;
      report(null, null);
    }
    return result;
  }

  /**
   * Returns {@code true} if there's room in {@link PoolBucket} before the {@link AdLoader} is
   * acquired.
   * @param key The {@link PoolKey} used to retrieve the {@link PoolBucket}.
   */
  public final synchronized boolean hasCapacity(PoolKey key) {
    PoolBucket bucket = pools.get(key);
    if (bucket != null) {
      return bucket.size() < config.bucketCapacity;
    }
    return true;
  }

  /**
   * Returns the {@link ObjectPool}'s configuration.
   */
  @Override
  public final ObjectPoolConfig getConfig() {
    return this.config;
  }

  /**
   * Release a {@link AdLoader} into the pool.
   */
  public final synchronized boolean release(PoolKey key, AdLoader<?> adLoader) {
    PoolBucket bucket = pools.get(key);
    adLoader.pooledAt = zzq.zzld().currentTimeMillis();

    if (bucket == null) {
      bucket = new PoolBucket(config.bucketCapacity,
          config.entryTimeoutSeconds * 1000);

      // There's a limit to the number of PoolBuckets that are in the pool. When that limit is
      // reached PoolBuckets are evicted based on a number of policies (LRU, LFU, FIFO).
      if (pools.size() == config.maxBuckets) {
        PoolKey keyToRemove = null;
        long oldestAccess;

        // Eviction policies are numbered from 1.
        switch (EvictionSwitchMap.cases[config.evictionPolicy - 1]) {
          case 1:
            // FIFO: the bucket created first
            oldestAccess = Long.MAX_VALUE;
            for (Map.Entry<PoolKey, PoolBucket> entry : pools.entrySet()) {
              if (entry.getValue().bucketStats.createdAt < oldestAccess) {
                oldestAccess = entry.getValue().bucketStats.createdAt;
                keyToRemove = entry.getKey();
              }
            }
            if (keyToRemove != null) {
              pools.remove(keyToRemove);
            }
            break;

          case 3:
            // LFU: the bucket accessed the fewest times
            int oldestCount = Integer.MAX_VALUE;
            for (Map.Entry<PoolKey, PoolBucket> entry : pools.entrySet()) {
              if (entry.getValue().bucketStats.accessCount < oldestCount) {
                oldestCount = entry.getValue().bucketStats.accessCount;
                keyToRemove = entry.getKey();
              }
            }
            if (keyToRemove != null) {
              pools.remove(keyToRemove);
            }
            break;

          case 2:
            // LRU: the bucket accessed least recently
            oldestAccess = Long.MAX_VALUE;
            for (Map.Entry<PoolKey, PoolBucket> entry : pools.entrySet()) {
              if (entry.getValue().bucketStats.lastAccessedAt < oldestAccess) {
                oldestAccess = entry.getValue().bucketStats.lastAccessedAt;
                keyToRemove = entry.getKey();
              }
            }
            if (keyToRemove != null) {
              pools.remove(keyToRemove);
            }
            break;

          default:
        }

        stats.poolsEvicted++;
        stats.flags.poolEvicted = true;
      }

      pools.put(key, bucket);
      stats.poolsAdded++;
      stats.flags.poolAdded = true;
    }
    bucket.bucketStats.markAccessed();
    bucket.removeExpired();
    boolean accepted = false;

    if (bucket.queue.size() != bucket.capacity) {
      bucket.queue.add(adLoader);
      accepted = true;
    }
    stats.releases++;
    PoolFlags callFlags = (PoolFlags) stats.flags.clone();
    stats.flags.poolAdded = false;
    stats.flags.poolEvicted = false;
    StatsSnapshot callStats = (StatsSnapshot) bucket.bucketStats.entries.clone();
    bucket.bucketStats.entries.taken = false;
    bucket.bucketStats.entries.count = 0;

    PoolEventBuilder builder = PoolEventProto.newBuilder();
    CacheRequestBuilder cacheBuilder = CacheRequestProto.newBuilder();
    cacheBuilder.setStorageType(StorageType.IN_MEMORY);
    AcquireEventBuilder acquireBuilder =
        AcquireEventProto.DEFAULT_INSTANCE.createBuilder();

    if (acquireBuilder.isBuilt) {
      acquireBuilder.copyOnWrite();
      acquireBuilder.isBuilt = false;
    }
    AcquireEventProto acquireEvent = acquireBuilder.instance;
    acquireEvent.presenceBits |= 1;
    acquireEvent.poolAdded = callFlags.poolAdded;

    if (acquireBuilder.isBuilt) {
      acquireBuilder.copyOnWrite();
      acquireBuilder.isBuilt = false;
    }
    acquireEvent = acquireBuilder.instance;
    acquireEvent.presenceBits |= 2;
    acquireEvent.poolEvicted = callFlags.poolEvicted;

    if (acquireBuilder.isBuilt) {
      acquireBuilder.copyOnWrite();
      acquireBuilder.isBuilt = false;
    }
    acquireEvent = acquireBuilder.instance;
    acquireEvent.presenceBits |= 4;
    acquireEvent.count = callStats.count;

    if (cacheBuilder.isBuilt) {
      cacheBuilder.copyOnWrite();
      cacheBuilder.isBuilt = false;
    }
    cacheBuilder.instance.setAcquireEvent(acquireBuilder.build());
    builder.setCacheRequest(cacheBuilder);

    PoolEventProto event = builder.build();
    adLoader.adapter.cacheListener.onPut(event);

    logState();
    return accepted;
  }

  /**
   * Reports the outcome of taking an {@link AdLoader} from the pool to the ad loader's listener.
   */
  public final void report(AdLoader<?> adLoader, StatsSnapshot callStats) {
    if (adLoader != null) {
      PoolEventBuilder builder = PoolEventProto.newBuilder();
      CacheRequestBuilder cacheBuilder = CacheRequestProto.newBuilder();
      cacheBuilder.setStorageType(StorageType.IN_MEMORY);
      ReleaseEventBuilder releaseBuilder =
          ReleaseEventProto.DEFAULT_INSTANCE.createBuilder();

      if (releaseBuilder.isBuilt) {
        releaseBuilder.copyOnWrite();
        releaseBuilder.isBuilt = false;
      }
      ReleaseEventProto releaseEvent = releaseBuilder.instance;
      releaseEvent.presenceBits |= 1;
      releaseEvent.taken = callStats.taken;

      if (releaseBuilder.isBuilt) {
        releaseBuilder.copyOnWrite();
        releaseBuilder.isBuilt = false;
      }
      releaseEvent = releaseBuilder.instance;
      releaseEvent.presenceBits |= 2;
      releaseEvent.count = callStats.count;

      cacheBuilder.setReleaseEvent(releaseBuilder);
      builder.setCacheRequest(cacheBuilder);
      PoolEventProto cacheEvent = builder.build();
      adLoader.adapter.cacheListener.onTake(cacheEvent);
    }

    logState();
  }

  /**
   * Called to log the state of the {@link ObjectPool}.
   */
  public final void logState() {
    if (ObjectPoolConfig.isLoggingEnabled()) {
      StringBuilder builder = new StringBuilder();

      builder.append(config.name);
      builder.append(" ");
      builder.append("PoolCollection");
      builder.append(stats.summary());

      int i = 0;
      for (Map.Entry<PoolKey, PoolBucket> entry : pools.entrySet()) {
        builder.append(++i);
        builder.append(". ");
        builder.append(entry.getValue());
        builder.append("#");
        builder.append(entry.getKey().hashCode());
        builder.append("    ");
        for (int j = 0; j < entry.getValue().size(); j++) {
          builder.append("");
        }
        for (int j = entry.getValue().size(); j < config.bucketCapacity; j++) {
          builder.append("[ ]");
        }
        builder.append("\n");
        builder.append(entry.getValue().bucketStats.describe());
        builder.append("\n");
      }
      for (int i2 = i; i2 < config.maxBuckets; i2++) {
        builder.append(i2 + 1).append(".\n");
      }
      NullChecks.debug(builder.toString());
    }
  }
}
