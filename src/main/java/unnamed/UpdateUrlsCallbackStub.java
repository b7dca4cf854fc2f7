/*
 * Server-side base for a binder callback. Incoming transactions are decoded and routed to sendUrls
 * or onError, and asInterface turns a binder into an UpdateUrlsCallback.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class UpdateUrlsCallbackStub extends BinderStub implements UpdateUrlsCallback {
    public UpdateUrlsCallbackStub() {
        super("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 carries a typed list of Uri and code 2 an error string. Any other code returns
        // false, so the transaction is reported as unhandled.
        if (i == 1) {
            sendUrls(parcel.createTypedArrayList(Uri.CREATOR));
        } else if (i != 2) {
            return false;
        } else {
            onError(parcel.readString());
        }
        // Reached only after a handled code, and marks the reply as having no exception.
        parcel2.writeNoException();
        return true;
    }

    public static UpdateUrlsCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if (queryLocalInterface instanceof UpdateUrlsCallback) {
            return (UpdateUrlsCallback) queryLocalInterface;
        }
        return new UpdateUrlsCallbackProxy(binder);
    }
}
