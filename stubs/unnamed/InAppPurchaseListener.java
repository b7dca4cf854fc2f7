package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IInAppPurchaseListener binder interface. */
public interface InAppPurchaseListener extends IInterface {
}
