package unnamed;

/** Stand-in for an ads SDK internal type: the ad request error counters (a type only). */
public final class ErrorStats {
}
