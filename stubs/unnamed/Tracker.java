package unnamed;

/** Stand-in for an ads SDK internal type: the request tracker (a type only). */
public final class Tracker {
}
