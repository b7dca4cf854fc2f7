package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: an ad view made by IClientApi. */
public interface AdViewCreator extends IInterface {
}
