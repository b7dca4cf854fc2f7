package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IOmid binder interface. */
public interface OmidService extends IInterface {
}
