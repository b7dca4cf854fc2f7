package unnamed;

/** Stand-in for an ads SDK internal type: a banner ad component (a type only). */
public final class BannerAd {
}
