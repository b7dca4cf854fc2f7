package unnamed;

/** Stand-in for an ads SDK internal type: the callbacks of a service client. */
public final class ClientCallbacks {
    /** Told when the connection fails. */
    public interface FailedListener {
        void onConnectionFailed(FailureResult result);
    }
}
