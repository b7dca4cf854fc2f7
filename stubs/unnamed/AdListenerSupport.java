package unnamed;

/** Stand-in for an ads SDK internal type: ad listener support (a type only). */
public final class AdListenerSupport {
}
