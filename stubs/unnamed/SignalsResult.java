package unnamed;

/** Stand-in for an ads SDK internal type: the collected signals (a type only). */
public final class SignalsResult {
}
