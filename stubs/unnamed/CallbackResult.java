package unnamed;

/** Stand-in for an ads SDK internal type: a result handed to a data callback. */
public final class CallbackResult {
}
