package unnamed;

/** Stand-in for an ads SDK internal type: a time signal source (a type only). */
public final class TimeSignals {
}
