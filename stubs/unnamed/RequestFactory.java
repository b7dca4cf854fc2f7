package unnamed;

/** Stand-in for a crash-report kit internal type: makes the requests of a service call. */
public interface RequestFactory {
}
