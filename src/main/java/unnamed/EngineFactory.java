/*
 * Builds an EngineImpl from eighteen injected providers. The constructor and create only store the
 * providers, so nothing is requested until get(). get() calls get() on thirteen of them in a fixed
 * order and passes the other five wrapped through Providers.lazy. Each get() call constructs a new
 * EngineImpl, so the factory holds no engine state and can be asked repeatedly.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * get() is declared to return Object, so the engine type is not visible to callers through this
 * interface.
 */
public final class EngineFactory implements Provider2 {
    public final Provider<Settings> settings;
    public final Provider<Executor> executor;
    public final Provider<ConfigStore> configStore;
    public final Provider<StorageHelper> storage;
    public final Provider<ComponentImpl> component;
    public final Provider<SchedulerConfigFlags> configFlags;
    public final Provider<AdLoaderListeners> listeners;
    public final Provider<Scheduler> scheduler;
    public final Provider<TaskRunner> taskRunner;
    public final Provider<Notifier> notifier;
    public final Provider<Dispatcher> dispatcher;
    public final Provider<Reporter> reporter;
    public final Provider<AdEnvironment> environment;
    public final Provider<Session> session;
    public final Provider<AdSdkVersionInfo> versionInfo;
    public final Provider<Context> context;
    public final Provider<Preferences> preferences;
    public final Provider<ApiCache> apiCache;

    /**
     * Keeps each provider as given, without null checks or calls to it; the parameter order
     * matches both create and the EngineImpl argument list built by get().
     */
    public EngineFactory(Provider<Settings> settingsProvider, Provider<Executor> executorProvider, Provider<ConfigStore> configStoreProvider,
                         Provider<StorageHelper> storageHelperProvider, Provider<ComponentImpl> componentProvider, Provider<SchedulerConfigFlags> configFlagsProvider, Provider<AdLoaderListeners> listenersProvider,
                         Provider<Scheduler> schedulerProvider, Provider<TaskRunner> taskRunnerProvider, Provider<Notifier> notifierProvider, Provider<Dispatcher> dispatcherProvider, Provider<Reporter> reporterProvider,
                         Provider<AdEnvironment> environmentProvider, Provider<Session> sessionProvider, Provider<AdSdkVersionInfo> versionInfoProvider, Provider<Context> contextProvider, Provider<Preferences> preferencesProvider, Provider<ApiCache> apiCacheProvider) {
        this.settings = settingsProvider;
        this.executor = executorProvider;
        this.configStore = configStoreProvider;
        this.storage = storageHelperProvider;
        this.component = componentProvider;
        this.configFlags = configFlagsProvider;
        this.listeners = listenersProvider;
        this.scheduler = schedulerProvider;
        this.taskRunner = taskRunnerProvider;
        this.notifier = notifierProvider;
        this.dispatcher = dispatcherProvider;
        this.reporter = reporterProvider;
        this.environment = environmentProvider;
        this.session = sessionProvider;
        this.versionInfo = versionInfoProvider;
        this.context = contextProvider;
        this.preferences = preferencesProvider;
        this.apiCache = apiCacheProvider;
    }

    /**
     * Static factory that forwards its arguments unchanged to the constructor; each parameter has
     * a distinct type argument, so swapping two of them fails to compile rather than wiring the
     * wrong dependency.
     */
    public static EngineFactory create(Provider<Settings> settingsProvider, Provider<Executor> executorProvider, Provider<ConfigStore> configStoreProvider,
                                       Provider<StorageHelper> storageHelperProvider, Provider<ComponentImpl> componentProvider, Provider<SchedulerConfigFlags> configFlagsProvider, Provider<AdLoaderListeners> listenersProvider,
                                       Provider<Scheduler> schedulerProvider, Provider<TaskRunner> taskRunnerProvider, Provider<Notifier> notifierProvider, Provider<Dispatcher> dispatcherProvider, Provider<Reporter> reporterProvider,
                                       Provider<AdEnvironment> environmentProvider, Provider<Session> sessionProvider, Provider<AdSdkVersionInfo> versionInfoProvider, Provider<Context> contextProvider,
                                       Provider<Preferences> preferencesProvider, Provider<ApiCache> apiCacheProvider) {
        return new EngineFactory(settingsProvider, executorProvider, configStoreProvider, storageHelperProvider, componentProvider, configFlagsProvider, listenersProvider,
                schedulerProvider, taskRunnerProvider, notifierProvider, dispatcherProvider, reporterProvider,
                environmentProvider, sessionProvider, versionInfoProvider, contextProvider, preferencesProvider, apiCacheProvider);
    }

    @Override
    public final Object get() {
        // The first seven dependencies are resolved immediately, in field order; if any provider
        // throws, get() fails before the engine is built and the later providers are not touched.
        Settings settingsValue = this.settings.get();
        Executor executorValue = this.executor.get();
        ConfigStore configStore = this.configStore.get();
        StorageHelper storageHelper = this.storage.get();
        ComponentImpl component = this.component.get();
        SchedulerConfigFlags configFlags = this.configFlags.get();
        AdLoaderListeners listeners = this.listeners.get();

        // These dependencies are resolved lazily
        LazyProvider lazyScheduler = Providers.lazy(this.scheduler);
        LazyProvider lazyTaskRunner = Providers.lazy(this.taskRunner);
        LazyProvider lazyNotifier = Providers.lazy(this.notifier);
        LazyProvider lazyDispatcher = Providers.lazy(this.dispatcher);
        LazyProvider lazyReporter = Providers.lazy(this.reporter);

        // Immediate resolution resumes for the remaining six, so scheduler, task runner, notifier,
        // dispatcher and reporter are the only dependencies whose get() is not called inside this
        // method.
        AdEnvironment environment = this.environment.get();
        Session sessionValue = this.session.get();
        AdSdkVersionInfo versionInfo = this.versionInfo.get();
        Context contextValue = this.context.get();
        Preferences preferencesValue = this.preferences.get();
        ApiCache apiCache = this.apiCache.get();

        // EngineImpl receives the values positionally, with the five wrapped providers in the
        // eighth to twelfth slots between listeners and environment. Those five all share the
        // LazyProvider type, so swapping two of them would still compile but would hand the engine
        // the wrong dependency.
        return new EngineImpl(settingsValue, executorValue, configStore, storageHelper, component, configFlags, listeners,
                lazyScheduler, lazyTaskRunner, lazyNotifier, lazyDispatcher, lazyReporter, environment,
                sessionValue, versionInfo, contextValue, preferencesValue, apiCache
        );
    }
}
