package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IAdOverlay. */
public final class AdOverlayProxy extends BinderProxy implements AdOverlay {
    /**
     * Each AdOverlay call on this proxy runs the interface's empty defaults, so nothing reaches
     * the remote binder, unlike a generated AIDL proxy, which transacts every call.
     */
    public AdOverlayProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }
}
