package unnamed;

import android.os.IBinder;

/** Stand-in for an ads SDK internal type: client proxy of a remote ICorrelationIdProvider. */
public final class CorrelationIdProviderProxy extends BinderProxy implements CorrelationIdProvider {
    public CorrelationIdProviderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
