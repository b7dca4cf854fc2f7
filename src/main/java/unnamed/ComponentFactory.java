/*
 * Provider that builds a new ComponentImpl each time get is called, pulling its eight dependencies
 * from the value providers it holds. Each call asks every provider for its current value, so
 * whether components share dependencies depends on those providers, not on this class. The
 * constructor and create take the providers in one fixed order, which differs from the field
 * declaration order, and get passes the values to ComponentImpl in that same constructor order.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Provider2 {
    public final ValueProvider<Executor> backgroundExecutorProvider;
    public final ValueProvider<ConfigLoadStrategy> loadStrategyProvider;
    public final ValueProvider<Preferences> preferencesProvider;
    public final ValueProvider<ComponentConfig> configProvider;
    public final ValueProvider<Executor> mainExecutorProvider;
    public final ValueProvider<SchedulerConfigFlags> configFlagsProvider;
    public final ValueProvider<NativeJsBridge> jsBridgeProvider;
    public final ValueProvider<ConfigStore> configStoreProvider;

    /**
     * Parameter order must match create and the ComponentImpl constructor; the two Executor
     * providers share a type, so swapping them would still compile.
     */
    public ComponentFactory(ValueProvider<ComponentConfig> configProvider,
                      ValueProvider<ConfigLoadStrategy> loadStrategyProvider,
                      ValueProvider<SchedulerConfigFlags> configFlagsProvider,
                      ValueProvider<ConfigStore> configStoreProvider,
                      ValueProvider<NativeJsBridge> jsBridgeProvider,
                      ValueProvider<Executor> mainExecutorProvider,
                      ValueProvider<Executor> backgroundExecutorProvider,
                      ValueProvider<Preferences> preferencesProvider) {
        this.configProvider = configProvider;
        this.loadStrategyProvider = loadStrategyProvider;
        this.configFlagsProvider = configFlagsProvider;
        this.configStoreProvider = configStoreProvider;
        this.jsBridgeProvider = jsBridgeProvider;
        this.mainExecutorProvider = mainExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Static factory that forwards to the constructor with the parameter order unchanged.
     */
    public static ComponentFactory create(ValueProvider<ComponentConfig> configProvider,
                                     ValueProvider<ConfigLoadStrategy> loadStrategyProvider,
                                     ValueProvider<SchedulerConfigFlags> configFlagsProvider,
                                     ValueProvider<ConfigStore> configStoreProvider,
                                     ValueProvider<NativeJsBridge> jsBridgeProvider,
                                     ValueProvider<Executor> mainExecutorProvider,
                                     ValueProvider<Executor> backgroundExecutorProvider,
                                     ValueProvider<Preferences> preferencesProvider) {
        return new ComponentFactory(configProvider, loadStrategyProvider, configFlagsProvider, configStoreProvider, jsBridgeProvider, mainExecutorProvider, backgroundExecutorProvider, preferencesProvider);
    }

    /**
     * Returns a fresh instance on every call with nothing cached here; providers are asked in
     * argument order, which matters only if a provider has side effects.
     */
    @Override
    public final Object get() {
        return new ComponentImpl(this.configProvider.get(), this.loadStrategyProvider.get(), this.configFlagsProvider.get(), this.configStoreProvider.get(), this.jsBridgeProvider.get(), this.mainExecutorProvider.get(), this.backgroundExecutorProvider.get(), this.preferencesProvider.get());
    }
}
