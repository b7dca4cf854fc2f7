package unnamed;

/** Stand-in for an ads SDK internal type: wraps the config store. */
public final class DelegatedProvider {
    public final ConfigStore store;

    public DelegatedProvider(ConfigStore store) {
        this.store = store;
    }
}
