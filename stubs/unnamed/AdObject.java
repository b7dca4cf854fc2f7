package unnamed;

/** Stand-in for an ads SDK internal type: a loaded ad (a type only). */
public final class AdObject {
}
