package unnamed;

/** Stand-in for an ads SDK internal type: an ad request config (a type only). */
public final class AdRequestConfig {
}
