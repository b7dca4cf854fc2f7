package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IRewardedVideoAdListener binder interface. */
public interface IRewardedVideoAdListener extends IInterface {
}
