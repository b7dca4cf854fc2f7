package unnamed;

/** Stand-in for a play-services internal type: a service client and its callback. */
public class ServiceClient {
    /** Told about the connection. */
    public interface Callback {
    }
}
