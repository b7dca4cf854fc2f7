/*
 * Binder client for a mute-this-ad listener; onAdMuted sends transaction code 1 with no arguments.
 */
package unnamed;

import android.os.IBinder;

public final class MuteAdListenerProxy extends BinderProxy implements MuteAdListener {
    public MuteAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onAdMuted() {
        transact(1, obtainRequest());
    }
}
