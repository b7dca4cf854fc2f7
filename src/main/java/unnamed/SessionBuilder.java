package unnamed;

/**
 * Collects the config parts and then hands itself to AppConfig2. Each builder starts with its own
 * componentHandlers and componentFactories.
 */
public final class SessionBuilder {
    public final i5<String, ComponentHandler> componentHandlers = new i5<>();
    public final i5<String, Component> componentFactories = new i5<>();
    public Client clientConfig;
    public Store storeConfig;
    public ComponentRegistry componentConfig;
    public Dependency dependencyConfig;
    public Logger loggerConfig;

    /**
     * Every call creates a new AppConfig2 from the fields as they are at that moment.
     */
    public final AppConfig2 build() {
        return new AppConfig2(this, null);
    }
}
