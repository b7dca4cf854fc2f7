package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for an ads SDK internal type: the RTB ISignalsCallback binder interface. */
public interface SignalsCallback extends IInterface {
    void onSignalsReady(String signals) throws RemoteException;

    void onFailure(String error) throws RemoteException;
}
