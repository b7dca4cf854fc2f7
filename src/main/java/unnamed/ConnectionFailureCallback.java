/*
 * On a connection failure, completes the shared pending future with a RuntimeException while
 * holding the owner's lock. If the future already held a value, it reports an
 * IllegalStateException instead.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzq;

/**
 * Fails the pending future when the connection fails.
 */
public final class ConnectionFailureCallback implements ClientCallbacks.FailedListener {

    public final PendingResult pendingResult;
    public final ConnectionOwner owner;

    public ConnectionFailureCallback(ConnectionOwner owner, PendingResult pendingResult) {
        this.owner = owner;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onConnectionFailed(FailureResult result) {
        synchronized (owner.lock) {
            // setException returns false when the future was already completed, for example by an
            // earlier result.
            if (!pendingResult.future.setException(new RuntimeException("Connection failed."))) {
                zzq.zzla().reportException(new IllegalStateException("Provided SettableFuture with multiple values."), "SettableFuture");
            }
        }
    }
}
