package unnamed;

/** Stand-in for an ads SDK internal type: a network signal source (a type only). */
public final class NetworkSignals {
}
