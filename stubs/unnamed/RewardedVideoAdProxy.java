package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IRewardedVideoAd. */
public final class RewardedVideoAdProxy extends BinderProxy implements IRewardedVideoAd {
    public RewardedVideoAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    }
}
