/*
 * Receives binder transactions for the rewarded video ad interface and turns each into a call on
 * the abstract methods a subclass implements. dispatchTransaction matches the transaction code,
 * reads any arguments from the request parcel in the order they were written, invokes the method,
 * then writes an exception-free header and any return value into the reply. asInterface is the
 * client-side entry: it returns the local object when the binder lives in this process, and a
 * proxy otherwise.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedVideoAdStub extends BinderStub implements IRewardedVideoAd {
  public static IRewardedVideoAd asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // queryLocalInterface yields an implementation only for a same-process binder registered under
    // this descriptor; every other non-null binder falls through to a proxy that marshals the
    // calls.
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
    if (iInterface instanceof IRewardedVideoAd) {
      return (IRewardedVideoAd) iInterface;
    }
    return new RewardedVideoAdProxy(iBinder);
  }

  public RewardedVideoAdStub() {
    super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAd");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
    // Returning false for an unmatched code tells the caller this stub did not handle it.
    switch (code) {
      default:
        return false;
      case 1: {
        loadAd(ParcelCodec.readParcelable(parcel, RewardedAdParcel.CREATOR));
        // writeNoException precedes any return value because the reader takes the exception header
        // first.
        reply.writeNoException();
        return true;
      }
      case 2: {
        show();
        reply.writeNoException();
        return true;
      }
      case 3: {
        IRewardedVideoAdListener listener;
        IBinder iBinder = parcel.readStrongBinder();
        // A null binder clears the listener; a same-process listener is used directly rather than
        // wrapped.
        if (iBinder == null) {
          listener = null;
        } else {
          IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
          listener = iInterface instanceof IRewardedVideoAdListener ? (IRewardedVideoAdListener) iInterface : new RewardedVideoAdListenerProxy(iBinder);
        }
        setRewardedVideoAdListener(listener);
        reply.writeNoException();
        return true;
      }
      case 5: {
        boolean loaded = isLoaded();
        reply.writeNoException();
        // Booleans go through ParcelCodec in both directions, so the writer here and the reader on
        // the other side must share its encoding.
        ParcelCodec.writeBoolean(reply, loaded);
        return true;
      }
      case 6: {
        pause();
        reply.writeNoException();
        return true;
      }
      case 7: {
        resume();
        reply.writeNoException();
        return true;
      }
      case 8: {
        destroy();
        reply.writeNoException();
        return true;
      }
      case 9: {
        // Codes 9, 10, 11 and 18 each read one wrapped-object binder, then call the matching With
        // method.
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        pauseWith(objectWrapper);
        reply.writeNoException();
        return true;
      }
      case 10: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        resumeWith(objectWrapper);
        reply.writeNoException();
        return true;
      }
      case 11: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        destroyWith(objectWrapper);
        reply.writeNoException();
        return true;
      }
      case 12: {
        String adapterClassName = getMediationAdapterClassName();
        reply.writeNoException();
        reply.writeString(adapterClassName);
        return true;
      }
      case 13: {
        setUserId(parcel.readString());
        reply.writeNoException();
        return true;
      }
      case 14: {
        setExtraListener(ExtraListenerStub.asInterface(parcel.readStrongBinder()));
        reply.writeNoException();
        return true;
      }
      case 15: {
        Bundle bundle = getAdMetadata();
        reply.writeNoException();
        ParcelCodec.writeParcelable(reply, bundle);
        return true;
      }
      case 16: {
        IRewardedAdSkuListener skuListener;
        IBinder iBinder = parcel.readStrongBinder();
        if (iBinder == null) {
          skuListener = null;
        } else {
          IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedAdSkuListener");
          skuListener = iInterface instanceof IRewardedAdSkuListener ? (IRewardedAdSkuListener) iInterface : new RewardedAdSkuListenerProxy(iBinder);
        }
        setSkuListener(skuListener);
        reply.writeNoException();
        return true;
      }
      case 17: {
        setExtraInfo(parcel.readString());
        reply.writeNoException();
        return true;
      }
      case 18: {
        ObjectWrapper objectWrapper = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        showWith(objectWrapper);
        reply.writeNoException();
        return true;
      }
      case 19: {
        setCustomData(parcel.readString());
        reply.writeNoException();
        return true;
      }
      case 20: {
        boolean active = isActive();
        reply.writeNoException();
        ParcelCodec.writeBoolean(reply, active);
        return true;
      }
      case 21: {
        AdInfo adInfo = getAdInfo();
        reply.writeNoException();
        ParcelCodec.writeStrongInterface(reply, adInfo);
        return true;
      }
      // Code 34 leaves the switch and reaches the immersive-mode read below; every other matched
      // case returns inside the switch.
      case 34: 
    }
    boolean immersive = ParcelCodec.readBoolean(parcel);
    setImmersiveMode(immersive);
    reply.writeNoException();
    return true;
  }
}
