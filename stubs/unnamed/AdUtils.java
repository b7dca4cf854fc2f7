package unnamed;

/** Stand-in for an ads SDK internal type: the SDK's version string and the ad classes whose loadAd calls mark a request. */
public final class AdUtils {
    public static final String AD_VIEW_CLASS = "com.google.android.gms.ads.AdView";
    public static final String INTERSTITIAL_AD_CLASS = "com.google.android.gms.ads.InterstitialAd";
    public static final String AD_LOADER_CLASS = "com.google.android.gms.ads.AdLoader";
    public static final String PUBLISHER_AD_VIEW_CLASS = "com.google.android.gms.ads.doubleclick.PublisherAdView";
    public static final String PUBLISHER_INTERSTITIAL_AD_CLASS = "com.google.android.gms.ads.doubleclick.PublisherInterstitialAd";
    public static final String SEARCH_AD_VIEW_CLASS = "com.google.android.gms.ads.search.SearchAdView";

    public static String getVersionString() {
        return "201004000";
    }
}
