package unnamed;

/** Stand-in for an ads SDK internal type: why a connection failed (a type only). */
public final class FailureResult {
}
