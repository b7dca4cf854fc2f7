package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for an ads SDK internal type: client proxy of the remote rewarded-ad creator. */
public final class RewardedAdCreatorProxy extends BinderProxy implements RewardedAdCreator {
    public RewardedAdCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    public IBinder newRewardedAd(ObjectWrapper context, String adUnitId, AdapterCreator adapter, int version) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, context);
        data.writeString(adUnitId);
        ParcelCodec.writeInterface(data, adapter);
        data.writeInt(version);
        Parcel reply = transact(1, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
