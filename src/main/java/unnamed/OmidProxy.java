/*
 * Binder proxy for the IOmid interface. Each method writes its arguments into a parcel from
 * obtainData, sends it with a fixed transaction code, reads the reply and recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class OmidProxy extends BinderProxy implements OmidService {

    public OmidProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.omid.IOmid");
    }

    /**
     * Transaction 2 sends the wrapper; the reply holds one boolean.
     */
    public final boolean isReady(ObjectWrapper binderStub) {
        Parcel parcel = this.obtainData();
        ParcelCodec.writeInterface(parcel, binderStub);
        parcel = this.transact(2, parcel);
        boolean bool = ParcelCodec.readBoolean(parcel);
        parcel.recycle();
        return bool;
    }

    /**
     * Transaction 9. The remote side reads parcel values by position, so the order of these writes
     * must stay as it is.
     */
    public final ObjectWrapper createSession(String partner, ObjectWrapper webView, String vendorKey, String vendorParams, String firstPartyDomain, String customData) {
        Parcel data = this.obtainData();
        data.writeString(partner);
        ParcelCodec.writeInterface(data, webView);
        data.writeString(vendorKey);
        data.writeString(vendorParams);
        data.writeString(firstPartyDomain);
        data.writeString(customData);
        Parcel reply = this.transact(9, data);
        ObjectWrapper session = Logger.readObjectWrapper(reply);
        reply.recycle();
        return session;
    }

}
