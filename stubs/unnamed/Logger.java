package unnamed;

import android.os.Parcel;

/** Stand-in for an ads SDK internal type: reads a wrapped-object binder from a reply. */
public final class Logger {
    public static BinderStub2 readObjectWrapper(Parcel reply) {
        return BinderStub2.Factory.asInterface(reply.readStrongBinder());
    }
}
