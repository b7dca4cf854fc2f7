package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IRewardedAdSkuListener. */
public final class RewardedAdSkuListenerProxy extends BinderProxy implements IRewardedAdSkuListener {
    public RewardedAdSkuListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener");
    }
}
