package unnamed;

/** Stand-in for an ads SDK internal type: a marker argument (a type only). */
public final class Marker {
}
