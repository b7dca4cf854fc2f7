/*
 * Client-side proxy that sends rewarded callback events over a binder. Completion goes as
 * transaction code 2 with no arguments, and a result goes as code 3 carrying one string.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedCallbackProxy extends BinderProxy implements RewardedCallback {
    public RewardedCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final void onComplete() {
        sendRequest(2, obtainRequestParcel());
    }

    @Override
    public final void onResult(String result) {
        Parcel parcel = obtainRequestParcel();
        // The result string is written after whatever obtainRequestParcel placed in the parcel.
        parcel.writeString(result);
        sendRequest(3, parcel);
    }
}
