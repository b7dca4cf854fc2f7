package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: turns a binder into the content-ad listener. */
public final class ContentAdListenerStub {
    public static IInterface asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
