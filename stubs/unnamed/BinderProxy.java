package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for an ads SDK internal type: the base of the binder proxies; a failed call surfaces as an unchecked exception. */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    public final Parcel obtainRequest() {
        return obtainData();
    }

    public final Parcel obtainRequestParcel() {
        return obtainData();
    }

    /** Sends the call and returns the reply, which the caller recycles. */
    public final Parcel transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final Parcel transactForReply(int code, Parcel data) {
        return transact(code, data);
    }

    public final Parcel transactForResult(int code, Parcel data) {
        return transact(code, data);
    }

    public final Parcel transactWithReply(int code, Parcel data) {
        return transact(code, data);
    }

    public final void transactNoResult(int code, Parcel data) {
        transact(code, data).recycle();
    }

    public final void sendRequest(int code, Parcel data) {
        transact(code, data).recycle();
    }

    public final void sendTransaction(int code, Parcel data) {
        transact(code, data).recycle();
    }
}
