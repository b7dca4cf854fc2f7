/*
 * An immutable snapshot of the ad loader's listeners, taken from an AdLoaderListenersBuilder.
 * Single listeners are the builder's own references. The two template maps are copied, so entries
 * added to the builder afterwards do not reach an existing snapshot. findHandler looks up one
 * template click listener by its key.
 */
package unnamed;

import androidx.collection.ArrayMap;

public final class AdLoaderListeners {
    /**
     * DEFAULT is built from a fresh AdLoaderListenersBuilder with a null marker.
     */
    public static final AdLoaderListeners DEFAULT = new AdLoaderListeners(new AdLoaderListenersBuilder(), (Marker) null);
    public final ContentAdListener contentAdListener;
    public final CustomClickListener customClickListener;
    public final ArrayMap<String, CustomTemplateClickListener> customTemplateClickListeners;
    public final ArrayMap<String, CustomTemplateAdListener> customTemplateAdListeners;
    public final NativeAdListener nativeAdListener;
    public final Logger loggerConfig;
    public final Store adLoadedListener;

    /**
     * The marker parameter is not read; the fields come from the builder alone.
     */
    public AdLoaderListeners(AdLoaderListenersBuilder builder, Marker marker) {
        this.contentAdListener = builder.contentAdListener;
        this.adLoadedListener = builder.adLoadedListener;
        this.customClickListener = builder.customClickListener;
        // Copies made with new ArrayMap, so this object's maps and the builder's are separate
        // maps.
        this.customTemplateAdListeners = new ArrayMap<>(builder.customTemplateAdListeners);
        this.customTemplateClickListeners = new ArrayMap<>(builder.customTemplateClickListeners);
        this.nativeAdListener = builder.nativeAdListener;
        this.loggerConfig = builder.loggerConfig;
    }

    /**
     * Reads customTemplateClickListeners, not customTemplateAdListeners.
     */
    public final CustomTemplateClickListener findHandler(String str) {
        // An unknown key returns null rather than throwing.
        return this.customTemplateClickListeners.getOrDefault(str, null);
    }
}
