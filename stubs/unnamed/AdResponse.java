package unnamed;

/** Stand-in for an ads SDK internal type: an ad response (a type only). */
public final class AdResponse {
}
