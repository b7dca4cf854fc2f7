package unnamed;

import android.os.RemoteException;

/** Stand-in for an ads SDK internal type: told when a mediation banner loads or fails. */
public interface BannerLoadListener {
    void onAdFailedToLoad(String message) throws RemoteException;

    void onAdLoaded(ObjectWrapper view) throws RemoteException;
}
