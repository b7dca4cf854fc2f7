package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: the dynamic wrapped-object binder. */
public final class DynamicObject {
    /** Turns a binder back into the wrapped-object interface. */
    public static final class Stub {
        public static BinderStub2 asInterface(IBinder binder) {
            return BinderStub2.Factory.asInterface(binder);
        }
    }
}
