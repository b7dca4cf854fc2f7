package unnamed;

import android.os.RemoteException;

/** Stand-in for an ads SDK internal type: told when a mediation interstitial loads or fails. */
public interface MediationAdListener {
    void onAdFailedToLoad(String message) throws RemoteException;

    void onAdLoaded() throws RemoteException;
}
