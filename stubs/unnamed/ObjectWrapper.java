package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the binder face of an object handed across (IObjectWrapper-like). */
public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    static ObjectWrapper asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        // A binder from another process gives null here, while standard AIDL stubs wrap it in a
        // proxy.
        return local instanceof ObjectWrapper ? (ObjectWrapper) local : null;
    }

    /** Turns a binder back into the wrapper interface. */
    final class Stub {
        public static ObjectWrapper asInterface(IBinder binder) {
            return ObjectWrapper.asInterface(binder);
        }
    }
}
