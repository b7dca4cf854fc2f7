/*
 * Turns an IBinder into an InAppPurchaseListener, preferring a local object and otherwise wrapping
 * the binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class InAppPurchaseListenerStub extends BinderStub
        implements InAppPurchaseListener {
    /**
     * A null binder gives null. A local interface under this descriptor is returned directly, and
     * anything else is wrapped in InAppPurchaseListenerProxy.
     */
    public static InAppPurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
        if ((iInterface instanceof InAppPurchaseListener)) {
            return (InAppPurchaseListener) iInterface;
        }
        return new InAppPurchaseListenerProxy(binder);
    }

    protected InAppPurchaseListenerStub() {
        super(null);
    }
}
