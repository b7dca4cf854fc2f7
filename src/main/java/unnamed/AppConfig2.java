package unnamed;

import androidx.collection.ArrayMap;

public final class AppConfig2 {
    /**
     * DEFAULT is built from a fresh SessionBuilder with a null marker.
     */
    public static final AppConfig2 DEFAULT = new AppConfig2(new SessionBuilder(), (Marker) null);
    public final Client clientConfig;
    public final ComponentRegistry componentConfig;
    public final ArrayMap<String, Component> componentFactories;
    public final ArrayMap<String, ComponentHandler> componentHandlers;
    public final Dependency dependencyConfig;
    public final Logger loggerConfig;
    public final Store storeConfig;

    public AppConfig2(SessionBuilder sessionBuilder, Marker marker) {
        // The builder fields map across by position, not by name: sessionListener becomes
        // storeConfig and sessionTracker becomes componentConfig.
        this.clientConfig = sessionBuilder.sessionConfig;
        this.storeConfig = sessionBuilder.sessionListener;
        this.componentConfig = sessionBuilder.sessionTracker;
        this.componentHandlers = new ArrayMap<>(sessionBuilder.pendingRequests);
        this.componentFactories = new ArrayMap<>(sessionBuilder.pendingResponses);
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
