package unnamed;

/**
 * Collects the config parts and then hands itself to AdLoaderListeners. Each builder starts with its own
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
     * Every call creates a new AdLoaderListeners from the fields as they are at that moment.
     */
    public final AdLoaderListeners build() {
        return new AdLoaderListeners(this, null);
    }
}
