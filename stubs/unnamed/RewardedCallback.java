package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the RTB IRewardedCallback binder interface. */
public interface RewardedCallback extends IInterface {
    void onComplete();

    void onResult(String result);
}
