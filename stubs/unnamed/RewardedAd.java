package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IRewardedAd binder interface. */
public interface RewardedAd extends IInterface {
}
