/*
 * Binder proxy that sends transaction 1 with four arguments and returns the IBinder found in the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AdLoaderBuilderCreatorProxy extends BinderProxyBase implements AdLoaderBuilderCreator {
    public final IBinder newAdLoaderBuilder(ObjectWrapper stub, String value, AdapterCreator request, int i) {
        Parcel data = obtainData();
        ParcelCodec.writeStrongInterface(data, stub);
        data.writeString(value);
        ParcelCodec.writeStrongInterface(data, request);
        data.writeInt(i);
        // Arguments are written as wrapper, string, creator, then int, and the remote side reads
        // them by position, so reordering these writes breaks the call.
        Parcel reply = transactAndRead(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }

    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }
}
