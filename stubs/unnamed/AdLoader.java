package unnamed;

/** Stand-in for an ads SDK internal type: a pooled ad loader, with when it was pooled and its adapter. */
public final class AdLoader<AdT> {
    public long pooledAt;
    public AdapterWrapper<AdT> adapter;
}
