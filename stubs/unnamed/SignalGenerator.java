package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the remote signal generator binder. */
public interface SignalGenerator extends IInterface {
}
