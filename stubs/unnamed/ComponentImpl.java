package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an ads SDK internal type: the component built from its dependencies. */
public class ComponentImpl {
    public final ComponentConfig config;
    public final ConfigLoadStrategy loadStrategy;
    public final SchedulerConfigFlags configFlags;
    public final ConfigStore configStore;
    public final NativeJsBridge jsBridge;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final Preferences preferences;

    public ComponentImpl(ComponentConfig config, ConfigLoadStrategy loadStrategy, SchedulerConfigFlags configFlags, ConfigStore configStore, NativeJsBridge jsBridge, Executor mainExecutor, Executor backgroundExecutor, Preferences preferences) {
        this.config = config;
        this.loadStrategy = loadStrategy;
        this.configFlags = configFlags;
        this.configStore = configStore;
        this.jsBridge = jsBridge;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.preferences = preferences;
    }

    public AdObject ad;
    public Reporter reporter;
}
