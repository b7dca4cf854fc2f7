package unnamed;

/** Stand-in for a measurement internal type: the analytics logger. */
public final class AnalyticsLogger {
}
