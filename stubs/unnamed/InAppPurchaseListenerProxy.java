package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IInAppPurchaseListener. */
public final class InAppPurchaseListenerProxy extends BinderProxy implements InAppPurchaseListener {
    public InAppPurchaseListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
    }
}
