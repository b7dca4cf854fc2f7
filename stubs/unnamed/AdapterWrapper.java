package unnamed;

/** Stand-in for an ads SDK internal type: an adapter's pool and its listener. */
public final class AdapterWrapper<AdT> {
    public final ObjectPool pool;
    public final AdapterListener<AdT> cacheListener;

    public AdapterWrapper(ObjectPool pool, AdapterListener<AdT> cacheListener) {
        this.pool = pool;
        this.cacheListener = cacheListener;
    }
}
