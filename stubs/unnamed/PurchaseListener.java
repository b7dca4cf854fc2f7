package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IPlayStorePurchaseListener binder interface. */
public interface PurchaseListener extends IInterface {
}
