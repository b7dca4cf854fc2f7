package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: an interstitial made by IClientApi. */
public interface InterstitialCreator extends IInterface {
}
