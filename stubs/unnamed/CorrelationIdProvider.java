package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the ICorrelationIdProvider binder interface. */
public interface CorrelationIdProvider extends IInterface {
}
