package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for an ads SDK internal type: the component built from its dependencies. */
public class ComponentImpl {
    public final ComponentConfig config;
    public final ConfigLoadStrategy bootstrap;
    public final SchedulerConfigFlags network;
    public final ConfigStore storage;
    public final Clock2 scheduler;
    public final Executor mainExecutor;
    public final Executor backgroundExecutor;
    public final Preferences clock;

    public ComponentImpl(ComponentConfig config, ConfigLoadStrategy bootstrap, SchedulerConfigFlags network, ConfigStore storage, Clock2 scheduler, Executor mainExecutor, Executor backgroundExecutor, Preferences clock) {
        this.config = config;
        this.bootstrap = bootstrap;
        this.network = network;
        this.storage = storage;
        this.scheduler = scheduler;
        this.mainExecutor = mainExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.clock = clock;
    }

    public AdObject ad;
    public Reporter reporter;
}
