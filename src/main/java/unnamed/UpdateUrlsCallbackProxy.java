/*
 * Binder proxy for a callback that delivers either a list of URIs or an error message to the
 * remote side.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class UpdateUrlsCallbackProxy extends BinderProxy implements UpdateUrlsCallback {

    public UpdateUrlsCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    }

    @Override
    public final void sendUrls(List<Uri> urls) {
        Parcel data = this.obtainParcel();
        // writeTypedList writes the element count and then each Uri.
        data.writeTypedList(urls);
        this.transact(1, data);
    }

    @Override
    public final void onError(String message) {
        Parcel data = this.obtainParcel();
        data.writeString(message);
        // Errors use code 2 and carry only the message string.
        this.transact(2, data);
    }
}
