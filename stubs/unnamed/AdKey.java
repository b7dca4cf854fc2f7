package unnamed;

/** Stand-in for an ads SDK internal type: the key of an adapter pool (a type only). */
public final class AdKey {
}
