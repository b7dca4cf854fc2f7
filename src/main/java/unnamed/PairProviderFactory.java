/*
 * Builds a new ComponentPair on each get() call from the current values of two injected providers.
 * Nothing is cached here, so whether parts are shared depends on those providers.
 */
package unnamed;

public final class PairProviderFactory implements Provider2 {
    public final ValueProvider<BaseComponent> baseComponentProvider;
    public final ValueProvider<ClockHolder> clockHolderProvider;

    @Override
    public final Object get() {
        return new ComponentPair(this.baseComponentProvider.get(), this.clockHolderProvider.get());
    }

    public PairProviderFactory(ValueProvider<BaseComponent> baseComponentProvider, ValueProvider<ClockHolder> clockHolderProvider) {
        this.baseComponentProvider = baseComponentProvider;
        this.clockHolderProvider = clockHolderProvider;
    }
}
