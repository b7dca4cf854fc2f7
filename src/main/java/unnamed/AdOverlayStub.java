package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Binder stub for the IAdOverlay descriptor. It maps transaction codes to the overlay callbacks.
 */
public abstract class AdOverlayStub extends BinderStub implements AdOverlay {
    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
        // Codes 1 to 13 and their argument order must match the proxy side; renumbering breaks the
        // calls.
        switch (code) {
            case 1:
                onCreate(ParcelCodec.readParcelable(parcel, Bundle.CREATOR));
                parcel2.writeNoException();
                return true;
            case 2:
                onRestart();
                parcel2.writeNoException();
                return true;
            case 3:
                onStart();
                parcel2.writeNoException();
                return true;
            case 4:
                onResume();
                parcel2.writeNoException();
                return true;
            case 5:
                onPause();
                parcel2.writeNoException();
                return true;
            case 6:
                Bundle bundle = ParcelCodec.readParcelable(parcel, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                parcel2.writeNoException();
                // The bundle is written back after the callback has filled it, so the caller
                // receives the saved state.
                ParcelCodec.writeParcelable(parcel2, bundle);
                return true;
            case 7:
                onStop();
                parcel2.writeNoException();
                return true;
            case 8:
                onDestroy();
                parcel2.writeNoException();
                return true;
            case 9:
                zzdp();
                parcel2.writeNoException();
                return true;
            case 10:
                onBackPressed();
                parcel2.writeNoException();
                return true;
            case 11:
                boolean result = zzuh();
                parcel2.writeNoException();
                ParcelCodec.writeBoolean(parcel2, result);
                return true;
            case 12:
                // Two ints, then an Intent, read in the order the caller wrote them.
                onActivityResult(parcel.readInt(), parcel.readInt(), ParcelCodec.readParcelable(parcel, Intent.CREATOR));
                parcel2.writeNoException();
                return true;
            case 13:
                zzad(ObjectWrapper.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            // Unknown codes return false.
            default:
                return false;
        }
    }

    /**
     * A null binder gives null. An object in the same process is used directly, and any other
     * binder gets a proxy.
     */
    public static AdOverlay asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof AdOverlay) {
            return (AdOverlay) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }
}
