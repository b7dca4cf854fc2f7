package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: the dynamic wrapped-object binder. */
public final class DynamicObject {
    /** Turns a binder back into the wrapped-object interface. */
    public static final class Stub {
        public static ObjectWrapper asInterface(IBinder binder) {
            return ObjectWrapper.asInterface(binder);
        }
    }
}
