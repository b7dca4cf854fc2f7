package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IAdResponseListener binder interface. */
public interface IAdResponseListener extends IInterface {
}
