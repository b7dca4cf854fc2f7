package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/** Stand-in for an ads SDK internal type: the engine built from its dependencies. */
public final class EngineImpl {
    public final Settings settings;
    public final Executor executor;
    public final ConfigStore configStore;
    public final StorageHelper storageHelper;
    public final ComponentImpl component;
    public final SchedulerConfigFlags configFlags;
    public final AdLoaderListeners appConfig;
    public final LazyProvider scheduler;
    public final LazyProvider taskRunner;
    public final LazyProvider notifier;
    public final LazyProvider dispatcher;
    public final LazyProvider reporter;
    public final AdEnvironment environment;
    public final Session session;
    public final AdSdkVersionInfo versionInfo;
    public final Context context;
    public final Preferences preferences;
    public final ApiCache apiCache;

    public EngineImpl(Settings settings, Executor executor, ConfigStore configStore, StorageHelper storageHelper, ComponentImpl component, SchedulerConfigFlags configFlags, AdLoaderListeners appConfig, LazyProvider scheduler, LazyProvider taskRunner, LazyProvider notifier, LazyProvider dispatcher, LazyProvider reporter, AdEnvironment environment, Session session, AdSdkVersionInfo versionInfo, Context context, Preferences preferences, ApiCache apiCache) {
        this.settings = settings;
        this.executor = executor;
        this.configStore = configStore;
        this.storageHelper = storageHelper;
        this.component = component;
        this.configFlags = configFlags;
        this.appConfig = appConfig;
        this.scheduler = scheduler;
        this.taskRunner = taskRunner;
        this.notifier = notifier;
        this.dispatcher = dispatcher;
        this.reporter = reporter;
        this.environment = environment;
        this.session = session;
        this.versionInfo = versionInfo;
        this.context = context;
        this.preferences = preferences;
        this.apiCache = apiCache;
    }
}
