package unnamed;

/** Stand-in for an ads SDK internal type: the rewarded video ad used when the ads module is missing (a type only). */
public final class DefaultRewardedVideoAd {
}
