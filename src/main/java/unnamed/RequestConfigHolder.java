package unnamed;

/**
 * Wraps one AdapterListener; the final reference is set once at construction.
 */
public final class RequestConfigHolder {
    public final AdapterListener config;

    public RequestConfigHolder(AdapterListener adapterListener) {
        this.config = adapterListener;
    }
}
