/*
 * Relays signal results to a listener: success passes the parameter string and failure passes the
 * error message. A RemoteException from the listener is logged with an empty message and not
 * rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

public final class SignalCallbackForwarder implements SignalCallbacks {
  public final SignalsCallback listener;

  public SignalCallbackForwarder(SignalsCallback listener) {
    this.listener = listener;
  }

  @Override
  public final void onSuccess(String params) {
    try {
      listener.onSignalsReady(params);
    } catch (RemoteException e) {
      GmsCommonUtils.logError("", e);
    }
  }

  @Override
  public final void onFailure(String error) {
    try {
      listener.onFailure(error);
    } catch (RemoteException e) {
      GmsCommonUtils.logError("", e);
    }
  }
}
