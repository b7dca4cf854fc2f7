package unnamed;

/** Stand-in for an ads SDK internal type: a request to the device service. */
public final class ServiceRequest {
}
