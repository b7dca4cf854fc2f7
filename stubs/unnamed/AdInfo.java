package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the rewarded ad info binder. */
public interface AdInfo extends IInterface {
}
