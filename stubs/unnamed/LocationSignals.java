package unnamed;

/** Stand-in for an ads SDK internal type: a location signal source (a type only). */
public final class LocationSignals {
}
