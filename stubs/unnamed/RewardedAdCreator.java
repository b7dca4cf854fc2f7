package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the remote rewarded-ad creator binder. */
public interface RewardedAdCreator extends IInterface {
}
