package unnamed;

/** Stand-in for an ads SDK internal type: ad load options (a type only). */
public final class AdOptions {
}
