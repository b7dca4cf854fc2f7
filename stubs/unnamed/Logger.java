package unnamed;

import android.os.Parcel;

/** Stand-in for an ads SDK internal type: reads a wrapped-object binder from a reply. */
public final class Logger {
    public static ObjectWrapper readObjectWrapper(Parcel reply) {
        return ObjectWrapper.asInterface(reply.readStrongBinder());
    }
}
