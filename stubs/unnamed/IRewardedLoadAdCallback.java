package unnamed;

import android.os.RemoteException;

/** Stand-in for an ads SDK internal type: told when a mediation rewarded ad loads (onComplete) or fails (onResult). */
public interface IRewardedLoadAdCallback {
    void onResult(String error) throws RemoteException;

    void onComplete() throws RemoteException;
}
