package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the ad-loaded listener binder of the loader builder. */
public interface Store extends IInterface {
}
