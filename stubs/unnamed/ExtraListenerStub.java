package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: turns a binder into the rewarded-video extra listener. */
public final class ExtraListenerStub {
    public static IInterface asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
