package unnamed;

/** Stand-in for an ads SDK internal type: an app signal source (a type only). */
public final class AppSignals {
}
