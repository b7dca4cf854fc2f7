package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class EngineFactory implements Provider2 {
    public final Provider<Settings> settings;
    public final Provider<Executor> executor;
    public final Provider<ConfigStore> config;
    public final Provider<StorageHelper> storage;
    public final Provider<ComponentImpl> network;
    public final Provider<ConfigFlags2> cache;
    public final Provider<AppConfig2> clock;
    public final Provider<Scheduler> scheduler;
    public final Provider<TaskRunner> taskRunner;
    public final Provider<Notifier> notifier;
    public final Provider<Dispatcher> dispatcher;
    public final Provider<Reporter> reporter;
    public final Provider<AdEnvironment> environment;
    public final Provider<Session> session;
    public final Provider<AdSdkVersionInfo> metrics;
    public final Provider<Context> context;
    public final Provider<Preferences> preferences;
    public final Provider<ApiCache> identity;

    public EngineFactory(Provider<Settings> provider, Provider<Executor> provider2, Provider<ConfigStore> provider3,
                         Provider<StorageHelper> provider4, Provider<ComponentImpl> provider5, Provider<ConfigFlags2> provider6, Provider<AppConfig2> provider7,
                         Provider<Scheduler> provider8, Provider<TaskRunner> provider9, Provider<Notifier> provider10, Provider<Dispatcher> provider11, Provider<Reporter> provider12,
                         Provider<AdEnvironment> provider13, Provider<Session> provider14, Provider<AdSdkVersionInfo> provider15, Provider<Context> provider16, Provider<Preferences> provider17, Provider<ApiCache> provider18) {
        this.settings = provider;
        this.executor = provider2;
        this.config = provider3;
        this.storage = provider4;
        this.network = provider5;
        this.cache = provider6;
        this.clock = provider7;
        this.scheduler = provider8;
        this.taskRunner = provider9;
        this.notifier = provider10;
        this.dispatcher = provider11;
        this.reporter = provider12;
        this.environment = provider13;
        this.session = provider14;
        this.metrics = provider15;
        this.context = provider16;
        this.preferences = provider17;
        this.identity = provider18;
    }

    public static EngineFactory create(Provider<Settings> settingsProvider, Provider<Executor> executorProvider, Provider<ConfigStore> configProvider,
                                       Provider<StorageHelper> storageProvider, Provider<ComponentImpl> networkProvider, Provider<ConfigFlags2> cacheProvider, Provider<AppConfig2> providerClock,
                                       Provider<Scheduler> schedulerProvider, Provider<TaskRunner> taskRunnerProvider, Provider<Notifier> notifierProvider, Provider<Dispatcher> dispatcherProvider, Provider<Reporter> reporterProvider,
                                       Provider<AdEnvironment> environmentProvider, Provider<Session> sessionProvider, Provider<AdSdkVersionInfo> metricsProvider, Provider<Context> contextProvider,
                                       Provider<Preferences> preferencesProvider, Provider<ApiCache> identityProvider) {
        return new EngineFactory(settingsProvider, executorProvider, configProvider, storageProvider, networkProvider, cacheProvider, providerClock,
                schedulerProvider, taskRunnerProvider, notifierProvider, dispatcherProvider, reporterProvider,
                environmentProvider, sessionProvider, metricsProvider, contextProvider, preferencesProvider, identityProvider);
    }

    @Override
    public final Object get() {
        Settings settingsValue = this.settings.get();
        Executor executorValue = this.executor.get();
        ConfigStore configStore = this.config.get();
        StorageHelper storageHelper = this.storage.get();
        ComponentImpl component = this.network.get();
        ConfigFlags2 configFlags = this.cache.get();
        AppConfig2 appConfig = this.clock.get();

        // These dependencies are resolved lazily
        LazyProvider lazyScheduler = Providers.lazy(this.scheduler);
        LazyProvider lazyTaskRunner = Providers.lazy(this.taskRunner);
        LazyProvider lazyNotifier = Providers.lazy(this.notifier);
        LazyProvider lazyDispatcher = Providers.lazy(this.dispatcher);
        LazyProvider lazyReporter = Providers.lazy(this.reporter);

        AdEnvironment adConfig = this.environment.get();
        Session sessionValue = this.session.get();
        AdSdkVersionInfo versionInfo = this.metrics.get();
        Context contextValue = this.context.get();
        Preferences preferencesValue = this.preferences.get();
        ApiCache apiCache = this.identity.get();

        return new EngineImpl(settingsValue, executorValue, configStore, storageHelper, component, configFlags, appConfig,
                lazyScheduler, lazyTaskRunner, lazyNotifier, lazyDispatcher, lazyReporter, adConfig,
                sessionValue, versionInfo, contextValue, preferencesValue, apiCache
        );
    }
}
