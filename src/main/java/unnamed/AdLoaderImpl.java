/*
 * Gives AdLoaderBase three ways to obtain a banner ad manager. The fallback route reports a banner
 * fallback and returns an empty manager. The builder route and the direct route through the
 * factory's creator both pass the context, size, unit id and options stored at construction.
 */
package unnamed;

import android.content.Context;

public final class AdLoaderImpl extends AdLoaderBase {

    public final Context context;
    public final String adUnitId;
    public final AdSizeSpec adSize;
    public final AdapterCreator requestOptions;
    public final AdManager factory;

    public AdLoaderImpl(AdManager factory, Context context, AdSizeSpec adSize, String adUnitId, AdapterCreator requestOptions) {
        this.factory = factory;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.requestOptions = requestOptions;
    }

    @Override
    public final Object createFallback() {
        // The fallback is reported for the context first, and the caller still receives a non-null
        // EmptyAdManager afterwards.
        AdManager.reportFallback(context, "banner");
        return new EmptyAdManager();
    }

    @Override
    public final Object createWithClient(AdBuilder builder) {
        // The context is wrapped in a ContextHolder before it goes to the builder. The trailing
        // constant is passed through unchanged.
        return builder.createBannerAdManager(new ContextHolder(context), adSize, adUnitId, requestOptions, 201004000);
    }

    @Override
    public final Object createDirect() {
        return factory.adManagerCreator.create(context, adSize, adUnitId, requestOptions, 1);
    }

}
