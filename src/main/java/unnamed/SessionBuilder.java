package unnamed;

/**
 * Collects the session parts and then hands itself to AdLoaderListeners. Each builder starts with its own
 * pendingRequests and pendingResponses.
 */
public final class SessionBuilder {
    public final i5<String, ComponentHandler> pendingRequests = new i5<>();
    public final i5<String, Component> pendingResponses = new i5<>();
    public Client sessionConfig;
    public Store sessionListener;
    public ComponentRegistry sessionTracker;
    public Dependency sessionStore;
    public Logger sessionCache;

    /**
     * Every call creates a new AdLoaderListeners from the fields as they are at that moment.
     */
    public final AdLoaderListeners build() {
        return new AdLoaderListeners(this, null);
    }
}
