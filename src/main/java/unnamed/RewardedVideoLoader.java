/*
 * Supplies the three ways AdLoaderBase can obtain a rewarded video ad, all built from the same
 * context and request.
 */
package unnamed;

import android.content.Context;

public final class RewardedVideoLoader extends AdLoaderBase
{

    @Override
    public final Object createFallback()
    {
        // Records the "rewarded_video" format against the context before handing back the default
        // ad.
        AdManager.trackAdFormat(context, "rewarded_video");
        return new DefaultRewardedVideoAd();
    }

    @Override
    public final Object createRemote(AdBuilder adbuilder)
    {
        // The context is wrapped in a ContextHolder, and the fixed integer is passed through
        // unchanged.
        return adbuilder.createRewardedVideoAd(new ContextHolder(context), adRequest, 201004000);
    }

    @Override
    public final Object createLocal()
    {
        // Delegates to the manager's local factory with the same context and request.
        return adManager.localFactory.create(context, adRequest);
    }

    public final AdapterCreator adRequest;
    public final AdManager adManager;
    public final Context context;

    public RewardedVideoLoader(AdManager manager, Context loaderContext, AdapterCreator adrequest)
    {
        super();
        adManager = manager;
        context = loaderContext;
        adRequest = adrequest;
    }
}
