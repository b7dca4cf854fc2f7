package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for an ads SDK internal type: client proxy of the remote signal generator creator. */
public final class SignalGeneratorCreatorProxy extends BinderProxy {
    public SignalGeneratorCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }

    public SignalGenerator newSignalGenerator(ObjectWrapper context, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, context);
        data.writeInt(version);
        Parcel reply = transact(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : () -> binder;
    }
}
