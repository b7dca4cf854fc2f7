/*
 * Holds an ad manager, a context, an ad unit id and adapter options, and passes them to whichever
 * factory creates the ad.
 */
package unnamed;

import android.content.Context;

public final class NativeAdLoader extends AdLoaderBase {
    public final String adUnitId;

    public final AdapterCreator adOptions;

    public final AdManager adManager;

    public final Context context;

    public NativeAdLoader(AdManager adManager, Context context, String adUnitId, AdapterCreator adOptions) {
        this.adManager = adManager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adOptions = adOptions;
    }

    @Override
    public final Object createAd() {
        // Delegates to the manager's adFactory with the stored context, id and options.
        return this.adManager.adFactory.create(this.context, this.adUnitId, this.adOptions);
    }

    @Override
    public final Object createNativeAd() {
        // Records the "native_ad" format, then returns a new FallbackNativeAdLoader on every call.
        AdManager.trackAdFormat(this.context, "native_ad");
        return new FallbackNativeAdLoader();
    }

    @Override
    public final Object createNativeAdFromBuilder(AdBuilder adBuilder) {
        // Wraps the context in a ContextHolder, then hands it to the builder with the id, the
        // options and a fixed number.
        return adBuilder.createNativeAd(new ContextHolder(this.context), this.adUnitId, this.adOptions, 201004000);
    }
}
