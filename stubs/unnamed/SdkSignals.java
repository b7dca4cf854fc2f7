package unnamed;

/** Stand-in for an ads SDK internal type: an SDK signal source (a type only). */
public final class SdkSignals {
}
