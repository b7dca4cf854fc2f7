/*
 * Client side of the video lifecycle Binder interface. Each callback obtains a parcel and sends a
 * fixed transaction code: 1 start, 2 play, 3 pause, 4 end, 5 mute change.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class VideoLifecycleProxy extends BinderProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onVideoEnd() {
        transact(4, obtainParcel());
    }

    @Override
    public final void onVideoMuteChanged(boolean muted) {
        Parcel p = obtainParcel();
        // Only the mute callback carries data, a single boolean written through ParcelCodec.
        ParcelCodec.writeBoolean(p, muted);
        transact(5, p);
    }

    @Override
    public final void onVideoPause() {
        transact(3, obtainParcel());
    }

    @Override
    public final void onVideoPlay() {
        transact(2, obtainParcel());
    }

    @Override
    public final void onVideoStart() {
        transact(1, obtainParcel());
    }
}
