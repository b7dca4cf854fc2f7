/*
 * Turns an IBinder into a PurchaseListener for the Play Store purchase listener descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class PurchaseListenerStub extends BinderStub implements PurchaseListener {
    public static PurchaseListener asInterface(IBinder binder) {
        if (binder == null) return null;

        // A binder in this process with a matching local interface is returned as is; any other
        // binder is wrapped in a proxy, and a null binder gives null.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
        if (iInterface instanceof PurchaseListener) {
            return (PurchaseListener) iInterface;
        } else {
            return new PurchaseListenerProxy(binder);
        }
    }

    protected PurchaseListenerStub() { super(null); }
}
