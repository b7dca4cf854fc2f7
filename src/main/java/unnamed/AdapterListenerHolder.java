/*
 * Holds one AdapterListener in a final field and adds no behavior.
 */
package unnamed;

/**
 * Wraps one AdapterListener; the final reference is set once at construction.
 */
public final class AdapterListenerHolder {
    public final AdapterListener listener;

    public AdapterListenerHolder(AdapterListener adapterListener) {
        this.listener = adapterListener;
    }
}
