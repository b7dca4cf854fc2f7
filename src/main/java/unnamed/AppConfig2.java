package unnamed;

public final class AppConfig2 {
    /**
     * DEFAULT is built from a fresh SessionBuilder with a null marker.
     */
    public static final AppConfig2 DEFAULT = new AppConfig2(new SessionBuilder(), (Marker) null);
    public final ContentAdListener clientConfig;
    public final CustomClickListener componentConfig;
    public final i5<String, CustomTemplateClickListener> componentFactories;
    public final i5<String, CustomTemplateAdListener> componentHandlers;
    public final NativeAdListener dependencyConfig;
    public final Logger loggerConfig;
    public final Store storeConfig;

    public AppConfig2(SessionBuilder sessionBuilder, Marker marker) {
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
    public final CustomTemplateClickListener findHandler(String str) {
        return this.componentFactories.getOrDefault(str, null);
    }
}
