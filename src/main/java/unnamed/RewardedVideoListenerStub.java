/*
 * Receiving side of a Binder interface for rewarded video mediation events. asInterface turns an
 * IBinder into a RewardedVideoListener. It reuses a local implementation when the binder lives in
 * this process and wraps the binder in a proxy otherwise. dispatchTransact decodes codes 1 to 12
 * into the matching listener callback. Codes 1 to 11 read a dynamic object first, with any int or
 * parcelable after it, and code 12 carries only a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedVideoListenerStub extends BinderStub implements RewardedVideoListener {

    public static RewardedVideoListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when this binder was created in this process
        // under the same descriptor. Calls then go directly to it without parceling.
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        if (iface instanceof RewardedVideoListener) {
            return (RewardedVideoListener) iface;
        }
        // Any other binder is wrapped in a proxy that parcels each call across the process
        // boundary.
        return new RewardedVideoListenerProxy(binder);
    }

    public RewardedVideoListenerStub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    /**
     * Handled cases break to a shared tail that writes the no-exception header, so every known
     * code replies the same way.
     */
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onAdLoaded(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 2:
                // Failure events, codes 2 and 9, carry an int after the dynamic object.
                onAdFailedToLoad(DynamicObject.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 3:
                onAdOpened(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 4:
                onVideoStarted(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 5:
                onVideoCompleted(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                onAdClosed(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                // The reward item is read after the dynamic object, matching the order in which
                // the sender wrote them.
                onRewarded(DynamicObject.Stub.asInterface(data.readStrongBinder()), ParcelCodec.readParcelable(data, RewardItem.CREATOR));
                break;
            case 8:
                onAdLeftApplication(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 9:
                onAdFailedToShow(DynamicObject.Stub.asInterface(data.readStrongBinder()), data.readInt());
                break;
            case 10:
                onAdImpression(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 11:
                onAdClicked(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                break;
            case 12:
                onDataReceived(ParcelCodec.readParcelable(data, Bundle.CREATOR));
                break;
            default:
                // Unknown codes return false before anything is written to reply.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
