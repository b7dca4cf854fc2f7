package unnamed;

/** Stand-in for an ads SDK internal type: the counters of an object pool. */
public final class PoolStats {
    public final PoolFlags flags = new PoolFlags();
    public int entryMisses;
    public int bucketMisses;
    public int poolsAdded;
    public int poolsEvicted;
    public int releases;

    public String summary() {
        return " PoolCollection added: " + poolsAdded + " evicted: " + poolsEvicted + " releases: " + releases
                + " entry misses: " + entryMisses + " bucket misses: " + bucketMisses + "\n";
    }
}
