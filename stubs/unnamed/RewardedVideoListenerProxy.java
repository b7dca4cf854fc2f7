package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IMediationRewardedVideoAdListener. */
public final class RewardedVideoListenerProxy extends BinderProxy implements RewardedVideoListener {
    public RewardedVideoListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }
}
