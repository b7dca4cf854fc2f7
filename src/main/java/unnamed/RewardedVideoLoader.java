package unnamed;

import android.content.Context;

public final class RewardedVideoLoader extends AdLoaderBase
{

    @Override
    public final Object createFallback()
    {
        AdManager.trackAdFormat(context, "rewarded_video");
        return new DefaultRewardedVideoAd();
    }

    @Override
    public final Object createRemote(AdBuilder adbuilder)
    {
        Context loaderContext = context;
        AdRequest2 adrequest = adRequest;
        return adbuilder.zza(new ContextHolder(loaderContext), adrequest, 201004000);
    }

    @Override
    public final Object createLocal()
    {
        return adManager.localFactory.create(context, adRequest);
    }

    public final AdRequest2 adRequest;
    public final AdManager adManager;
    public final Context context;

    public RewardedVideoLoader(AdManager manager, Context loaderContext, AdRequest2 adrequest)
    {
        super();
        adManager = manager;
        context = loaderContext;
        adRequest = adrequest;
    }
}
