package unnamed;

/** Stand-in for an ads SDK internal type: native-ad options passed to the loader builder. */
public final class NativeAdOptions {
}
