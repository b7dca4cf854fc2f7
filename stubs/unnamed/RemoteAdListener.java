package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IAdListener binder interface. */
public interface RemoteAdListener extends IInterface {
}
