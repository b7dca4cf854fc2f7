package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Stand-in for an ads SDK internal type: another base of the binder proxies. */
public class BinderProxyBase extends BinderProxy {
    public BinderProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    public final Parcel transactAndRead(int code, Parcel data) {
        return transact(code, data);
    }
}
