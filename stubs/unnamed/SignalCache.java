package unnamed;

/** Stand-in for an ads SDK internal type: the device signal cache (a type only). */
public final class SignalCache {
}
