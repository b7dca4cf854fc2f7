/*
 * Supplies a ListenerWithExecutor that pairs the AdEventListener taken from the injected provider
 * with the default ad executor, asking the provider again on each get().
 */
package unnamed;

public final class AdProviderFactory implements Provider2 {

    public final Provider<AdEventListener> provider;

    public AdProviderFactory(DependencyModule depModule, Provider<AdEventListener> provider) {

        this.provider = provider;
    }

    @Override
    public final Object get() {
        AdEventListener listener = this.provider.get();
        ListenerWithExecutor pair = new ListenerWithExecutor<>(listener, AdExecutors.defaultExecutor);
        // The pair is checked because get() must not hand a null value to its caller.
        NullChecks.checkProvided(pair, "Cannot return null from a non-@Nullable @Provides method");
        return pair;
    }
}
