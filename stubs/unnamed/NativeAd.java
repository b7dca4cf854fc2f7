package unnamed;

/** Stand-in for an ads SDK internal type: a native ad component (a type only). */
public final class NativeAd {
}
