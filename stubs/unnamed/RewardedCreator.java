package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: a rewarded ad made by IClientApi. */
public interface RewardedCreator extends IInterface {
}
