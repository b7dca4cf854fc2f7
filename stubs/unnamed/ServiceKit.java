package unnamed;

/** Stand-in for a crash-report kit internal type: the kit a service call belongs to. */
public final class ServiceKit {
}
