package unnamed;

/** Stand-in for an ads SDK internal type: a connection signal source (a type only). */
public final class ConnectionSignals {
}
