/*
 * Supplies three ways for AdLoaderBase to obtain a rewarded ad for one context, ad unit id and
 * AdapterCreator. The first is a local default ad, the second a remote creator looked up by class
 * name, and the third a caller-supplied AdBuilder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class RewardedAdLoader extends AdLoaderBase {

    public final Context context;

    public final String adUnitId;

    public final AdapterCreator adRequest;

    /**
     * Records the rewarded format for the context, then returns a new local DefaultRewardedAd.
     */
    @Override
    public final Object createInstance() {
        AdManager.trackAdFormat(context, "rewarded");
        return new DefaultRewardedAd();
    }

    /**
     * Returns null when the binder is null or the creator lookup or remote call fails. Those
     * failures are logged, not thrown.
     */
    @Override
    public final Object createRemoteAd() {
        RewardedAd result;

        RewardedAdCreator creator;

        result = null;
        try {
            ContextHolder wrapper = new ContextHolder(context);
            creator = NullChecks.newRemoteCreator(context, "com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl", RewardedAdCreatorFactory.INSTANCE);
            RewardedAdCreatorProxy creatorProxy = (RewardedAdCreatorProxy) creator;

            IBinder binder = creatorProxy.newRewardedAd(wrapper, adUnitId, adRequest, 201004000);
            if (binder == null) {
                result = null;
            } else {
                // A binder living in this process gives its local RewardedAd directly; otherwise
                // calls go through a RewardedAdProxy wrapping the binder.
                IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
                if (iInterface instanceof RewardedAd) {
                    result = (RewardedAd) iInterface;
                } else {
                    result = new RewardedAdProxy(binder);
                }
            }

        } catch (RemoteCreatorException creatorException) {
            NullChecks.logError("#007 Could not call remote method.", creatorException);
        } catch (RemoteException remoteException) {
            NullChecks.logError("#007 Could not call remote method.", remoteException);
        }
        return result;
    }

    @Override
    public final Object createFromCreator(AdBuilder creator) {
        // Passes the remote path's arguments to the given builder instead.
        return creator.createRewardedAd(new ContextHolder(context), adUnitId, adRequest, 201004000);
    }

    public RewardedAdLoader(AdManager adManager, Context context, String adUnitId, AdapterCreator adRequest) {
        super();
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }
}
