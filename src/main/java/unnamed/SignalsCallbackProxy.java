/*
 * Binder proxy for a signals callback: each method writes its one string into a parcel and sends
 * it as a transaction, code 1 for signals and 2 for failures.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalsCallbackProxy extends BinderProxy implements SignalsCallback {
  public SignalsCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
  }

  @Override
  public final void onSignalsReady(String signals) {
    Parcel parcel = obtainParcel();
    parcel.writeString(signals);
    sendTransaction(1, parcel);
  }

  @Override
  public final void onFailure(String error) {
    Parcel parcel = obtainParcel();
    parcel.writeString(error);
    sendTransaction(2, parcel);
  }
}
