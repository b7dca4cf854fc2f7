/*
 * Binder proxy whose two methods each send an empty request, with codes 1 and 2, and return the
 * single string in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MuteThisAdReasonProxy extends BinderProxyBase implements IDescribed {
    @Override // unnamed.IDescribed
    public final String getDescription() {
        // The string is read before the reply is recycled, because reading a recycled Parcel is
        // not valid.
        Parcel reply = transactAndRead(1, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // unnamed.IDescribed
    public final String getInterfaceToken() {
        Parcel reply = transactAndRead(2, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    public MuteThisAdReasonProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }
}
