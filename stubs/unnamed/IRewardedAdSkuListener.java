package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IRewardedAdSkuListener binder interface. */
public interface IRewardedAdSkuListener extends IInterface {
}
