package unnamed;

/** Stand-in for an ads SDK internal type: the native ad loader used when the ads module is missing (a type only). */
public final class FallbackNativeAdLoader {
}
