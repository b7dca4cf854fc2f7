package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: turns a binder into the signal generator creator. */
public final class SignalGeneratorCreatorStub {
    public static IInterface asInterface(IBinder binder) {
        return binder == null ? null : new SignalGeneratorCreatorProxy(binder);
    }
}
