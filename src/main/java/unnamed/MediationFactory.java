/*
 * Creates a new Scheduler each time get is called. It pulls a string, a MediationConfig and a
 * ConfigStore from their providers at that moment.
 */
package unnamed;

public final class MediationFactory implements Provider2 {

    public final Provider<String> firstProvider;
    public final Provider<MediationConfig> secondProvider;
    public final Provider<ConfigStore> thirdProvider;

    public MediationFactory(Provider<String> firstProvider,
                           Provider<MediationConfig> secondProvider,
                           Provider<ConfigStore> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // Providers are read first to third, matching the order of the Scheduler parameters.
        return new Scheduler(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    /**
     * Static factory that does exactly what the constructor does.
     */
    public static MediationFactory create(Provider<String> f,
                                          Provider<MediationConfig> s,
                                          Provider<ConfigStore> t) {
        return new MediationFactory(f, s, t);
    }
}
