/*
 * Turns each incoming transaction code into a call on the abstract overlay lifecycle methods that
 * subclasses implement. The descriptor string given to the superclass is the same one asInterface
 * uses to look for a local implementation, so the two must match. In-process callers get the local
 * AdOverlay directly, and other callers get an AdOverlayProxy. Each handled code reads its
 * arguments in the order the calling side writes them, and writes a no-exception header before any
 * result.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdOverlayStub extends BinderStub implements AdOverlay {
    public AdOverlayStub() {
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    @Override // unnamed.BinderStub
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 13 are handled; any other code returns false to show it was not handled.
        switch (code) {
            case 1:
                onCreate(ParcelCodec.readParcelable(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            case 2:
                onRestart();
                reply.writeNoException();
                return true;
            case 3:
                onStart();
                reply.writeNoException();
                return true;
            case 4:
                onResume();
                reply.writeNoException();
                return true;
            case 5:
                onPause();
                reply.writeNoException();
                return true;
            case 6:
                // The bundle read from the request is handed to onSaveInstanceState and then
                // written back into the reply, so whatever the implementation puts into it travels
                // back to the caller.
                Bundle bundle = ParcelCodec.readParcelable(data, Bundle.CREATOR);
                onSaveInstanceState(bundle);
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, bundle);
                return true;
            case 7:
                onStop();
                reply.writeNoException();
                return true;
            case 8:
                onDestroy();
                reply.writeNoException();
                return true;
            case 9:
                zzdp();
                reply.writeNoException();
                return true;
            case 10:
                onBackPressed();
                reply.writeNoException();
                return true;
            case 11:
                boolean result = zzuh();
                reply.writeNoException();
                // The boolean goes after the exception header, which is the order the reading side
                // expects.
                ParcelCodec.writeBoolean(reply, result);
                return true;
            case 12:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument and the Intent is read last, matching the order they were written.
                onActivityResult(data.readInt(), data.readInt(), ParcelCodec.readParcelable(data, Intent.CREATOR));
                reply.writeNoException();
                return true;
            case 13:
                zzad(ObjectWrapper.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public static AdOverlay asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        // A binder living in this process returns its own object for this descriptor, so the cast
        // skips parcelling entirely.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        if (queryLocalInterface instanceof AdOverlay) {
            return (AdOverlay) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }
}
