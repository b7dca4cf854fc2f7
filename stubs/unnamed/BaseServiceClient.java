package unnamed;

/** Stand-in for an ads SDK internal type: the connection callbacks of a service client. */
public final class BaseServiceClient {
    /** Told when the service connects. */
    public interface ConnectedListener {
    }

    /** Told when the connection fails. */
    public interface FailedListener {
    }
}
