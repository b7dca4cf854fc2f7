package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IRewardedAd. */
public final class RewardedAdProxy extends BinderProxy implements RewardedAd {
    public RewardedAdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }
}
