package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote IAdListener. */
public final class RemoteAdListenerProxy extends BinderProxy implements RemoteAdListener {
    public RemoteAdListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdListener");
    }
}
