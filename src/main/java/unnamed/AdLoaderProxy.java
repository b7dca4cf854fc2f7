/*
 * Binder client for a remote ad loader: each method gets a request parcel from the superclass,
 * writes its arguments and sends it under a fixed transaction code. The two query methods read one
 * value from the reply and recycle it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderProxy extends BinderProxy implements IAdLoader {
    public AdLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(AdRequestData request) {
        Parcel dataBinder = obtainRequest();
        ParcelCodec.writeParcelable(dataBinder, request);
        transact(1, dataBinder);
    }

    @Override
    public final boolean isLoading() {
        Parcel reply = transactForReply(3, obtainRequest());
        boolean loading = ParcelCodec.readBoolean(reply);
        reply.recycle();
        return loading;
    }

    @Override
    public final String getName() {
        Parcel reply = transactForReply(4, obtainRequest());
        String dataString = reply.readString();
        reply.recycle();
        return dataString;
    }

    @Override
    public final void loadAd(AdRequestData request, int num) {
        // Code 5 writes the request before the int, so the remote side must read them in that
        // order.
        Parcel data = obtainRequest();
        ParcelCodec.writeParcelable(data, request);
        data.writeInt(num);
        transact(5, data);
    }
}
