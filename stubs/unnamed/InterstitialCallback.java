package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the RTB interstitial callback binder. */
public interface InterstitialCallback extends IInterface {
}
