package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the RTB ISignalsCallback binder interface. */
public interface SignalsCallback extends IInterface {
    void onSignalsReady(String signals);

    void onFailure(String error);
}
