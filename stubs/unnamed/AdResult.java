package unnamed;

/** Stand-in for an ads SDK internal type: an ad result (a type only). */
public final class AdResult {
}
