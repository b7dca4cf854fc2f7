package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the binder face of a wrapped object (IObjectWrapper-like). */
public interface BinderStub2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** Turns a binder back into the wrapped-object interface. */
    final class Factory {
        public static BinderStub2 asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof BinderStub2 ? (BinderStub2) local : null;
        }
    }
}
