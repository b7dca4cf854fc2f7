package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the correlator binder of the loader builder. */
public interface Correlator extends IInterface {
}
