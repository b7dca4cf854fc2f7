package unnamed;

import java.util.concurrent.Executor;

public final class ComponentFactory implements Provider2 {
    public final ValueProvider<Executor> backgroundExecutorProvider;
    public final ValueProvider<ConfigLoadStrategy> bootstrapProvider;
    public final ValueProvider<Preferences> clockProvider;
    public final ValueProvider<ComponentConfig> configProvider;
    public final ValueProvider<Executor> mainExecutorProvider;
    public final ValueProvider<SchedulerConfigFlags> networkProvider;
    public final ValueProvider<NativeJsBridge> schedulerProvider;
    public final ValueProvider<ConfigStore> storageProvider;

    public ComponentFactory(ValueProvider<ComponentConfig> configProvider,
                      ValueProvider<ConfigLoadStrategy> bootstrapProvider,
                      ValueProvider<SchedulerConfigFlags> networkProvider,
                      ValueProvider<ConfigStore> storageProvider,
                      ValueProvider<NativeJsBridge> schedulerProvider,
                      ValueProvider<Executor> mainExecutorProvider,
                      ValueProvider<Executor> backgroundExecutorProvider,
                      ValueProvider<Preferences> clockProvider) {
        this.configProvider = configProvider;
        this.bootstrapProvider = bootstrapProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.mainExecutorProvider = mainExecutorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
        this.clockProvider = clockProvider;
    }

    public static ComponentFactory create(ValueProvider<ComponentConfig> configProvider,
                                     ValueProvider<ConfigLoadStrategy> bootstrapProvider,
                                     ValueProvider<SchedulerConfigFlags> networkProvider,
                                     ValueProvider<ConfigStore> storageProvider,
                                     ValueProvider<NativeJsBridge> schedulerProvider,
                                     ValueProvider<Executor> mainExecutorProvider,
                                     ValueProvider<Executor> backgroundExecutorProvider,
                                     ValueProvider<Preferences> clockProvider) {
        return new ComponentFactory(configProvider, bootstrapProvider, networkProvider, storageProvider, schedulerProvider, mainExecutorProvider, backgroundExecutorProvider, clockProvider);
    }

    @Override
    public final Object get() {
        return new ComponentImpl(this.configProvider.get(), this.bootstrapProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.schedulerProvider.get(), this.mainExecutorProvider.get(), this.backgroundExecutorProvider.get(), this.clockProvider.get());
    }
}
