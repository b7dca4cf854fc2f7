package unnamed;

import androidx.collection.ArrayMap;

public final class AdLoaderListeners {
    /**
     * DEFAULT is built from a fresh SessionBuilder with a null marker.
     */
    public static final AdLoaderListeners DEFAULT = new AdLoaderListeners(new SessionBuilder(), (Marker) null);
    public final ContentAdListener clientConfig;
    public final CustomClickListener componentConfig;
    public final ArrayMap<String, CustomTemplateClickListener> componentFactories;
    public final ArrayMap<String, CustomTemplateAdListener> componentHandlers;
    public final NativeAdListener dependencyConfig;
    public final Logger loggerConfig;
    public final Store storeConfig;

    public AdLoaderListeners(SessionBuilder sessionBuilder, Marker marker) {
        this.clientConfig = sessionBuilder.clientConfig;
        this.storeConfig = sessionBuilder.storeConfig;
        this.componentConfig = sessionBuilder.componentConfig;
        this.componentHandlers = new ArrayMap<>(sessionBuilder.componentHandlers);
        this.componentFactories = new ArrayMap<>(sessionBuilder.componentFactories);
        this.dependencyConfig = sessionBuilder.dependencyConfig;
        this.loggerConfig = sessionBuilder.loggerConfig;
    }

    /**
     * Reads componentFactories, not componentHandlers.
     */
    public final CustomTemplateClickListener findHandler(String str) {
        return this.componentFactories.getOrDefault(str, null);
    }
}
