package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the native-ad listener binder of the loader builder. */
public interface NativeAdListener extends IInterface {
}
