/*
 * A mutable collector for the ad loader's listeners, filled by setting its public fields and the
 * two template maps. build() then takes a snapshot of them in AdLoaderListeners.
 */
package unnamed;

import androidx.collection.ArrayMap;

/**
 * Collects the ad loader's listeners and then hands itself to AdLoaderListeners. Each builder starts with its own
 * customTemplateAdListeners and customTemplateClickListeners.
 */
public final class AdLoaderListenersBuilder {
    public final ArrayMap<String, CustomTemplateAdListener> customTemplateAdListeners = new ArrayMap<>();
    public final ArrayMap<String, CustomTemplateClickListener> customTemplateClickListeners = new ArrayMap<>();
    public ContentAdListener contentAdListener;
    public Store adLoadedListener;
    public CustomClickListener customClickListener;
    public NativeAdListener nativeAdListener;
    public Logger loggerConfig;

    /**
     * Every call creates a new AdLoaderListeners from the fields as they are at that moment.
     */
    public final AdLoaderListeners build() {
        // Later changes to the builder's maps do not reach an object built earlier, because
        // AdLoaderListeners copies them. The marker is always null here.
        return new AdLoaderListeners(this, null);
    }
}
