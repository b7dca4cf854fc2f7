package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IPlayStorePurchaseListener. */
public final class PurchaseListenerProxy extends BinderProxy implements PurchaseListener {
    public PurchaseListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}
