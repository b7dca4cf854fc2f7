package unnamed;

/** Stand-in for an ads SDK internal type: the mediation scheduler. */
public final class Scheduler {
    public final String value;
    public final MediationConfig config;
    public final ConfigStore store;

    public Scheduler(String value, MediationConfig config, ConfigStore store) {
        this.value = value;
        this.config = config;
        this.store = store;
    }
}
