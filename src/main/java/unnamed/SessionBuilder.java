package unnamed;

import androidx.collection.ArrayMap;

/**
 * Collects the config parts and then hands itself to AdLoaderListeners. Each builder starts with its own
 * componentHandlers and componentFactories.
 */
public final class SessionBuilder {
    public final ArrayMap<String, CustomTemplateAdListener> componentHandlers = new ArrayMap<>();
    public final ArrayMap<String, CustomTemplateClickListener> componentFactories = new ArrayMap<>();
    public ContentAdListener clientConfig;
    public Store storeConfig;
    public CustomClickListener componentConfig;
    public NativeAdListener dependencyConfig;
    public Logger loggerConfig;

    /**
     * Every call creates a new AdLoaderListeners from the fields as they are at that moment.
     */
    public final AdLoaderListeners build() {
        return new AdLoaderListeners(this, null);
    }
}
