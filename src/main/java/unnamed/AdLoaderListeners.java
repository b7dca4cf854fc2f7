package unnamed;

public final class AdLoaderListeners {
    /**
     * DEFAULT is built from a fresh SessionBuilder with a null marker.
     */
    public static final AdLoaderListeners DEFAULT = new AdLoaderListeners(new SessionBuilder(), (Marker) null);
    public final Client clientConfig;
    public final ComponentRegistry componentConfig;
    public final i5<String, Component> componentFactories;
    public final i5<String, ComponentHandler> componentHandlers;
    public final Dependency dependencyConfig;
    public final Logger loggerConfig;
    public final Store storeConfig;

    public AdLoaderListeners(SessionBuilder sessionBuilder, Marker marker) {
        // The builder fields map across by position, not by name: sessionListener becomes
        // storeConfig and sessionTracker becomes componentConfig.
        this.clientConfig = sessionBuilder.sessionConfig;
        this.storeConfig = sessionBuilder.sessionListener;
        this.componentConfig = sessionBuilder.sessionTracker;
        this.componentHandlers = new i5<>(sessionBuilder.pendingRequests);
        this.componentFactories = new i5<>(sessionBuilder.pendingResponses);
        this.dependencyConfig = sessionBuilder.sessionStore;
        this.loggerConfig = sessionBuilder.sessionCache;
    }

    /**
     * Reads componentFactories, not componentHandlers.
     */
    public final Component findHandler(String str) {
        return this.componentFactories.getOrDefault(str, null);
    }
}
