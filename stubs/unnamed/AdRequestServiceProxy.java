package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IAdRequestService. */
public final class AdRequestServiceProxy extends BinderProxy {
    public AdRequestServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }
}
