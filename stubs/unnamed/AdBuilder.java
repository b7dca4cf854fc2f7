package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IClientApi binder interface that creates the ad managers. */
public interface AdBuilder extends IInterface {
    IAdManager createBanner(ObjectWrapper context, AdRequestData request, String adUnitId, ObjectWrapper adapter, int version);

    IAdManager createSearchBanner(ObjectWrapper context, AdRequestData request, String adUnitId, ObjectWrapper adapter, int version);

    AdLoaderBuilder createAdLoader(ObjectWrapper context, String adUnitId, ObjectWrapper adapter, int version);

    AdViewCreator createAdView(ObjectWrapper context);

    AdOverlayCreator createOverlay(ObjectWrapper first, ObjectWrapper second);

    InterstitialCreator createInterstitial(ObjectWrapper context, ObjectWrapper adapter, int version);

    RewardedCreator createRewarded(ObjectWrapper context);

    AdOverlay createAdOverlay(ObjectWrapper activity);

    AdViewCreator createAdViewWithType(ObjectWrapper context, int type);

    IAdManager createBannerSimple(ObjectWrapper context, AdRequestData request, String adUnitId, int version);

    VideoCreator createVideo(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third);

    PublisherCreator createPublisher(ObjectWrapper context, String adUnitId, ObjectWrapper adapter, int version);

    IAdManager createSearchAdLoader(ObjectWrapper context, AdRequestData request, String adUnitId, ObjectWrapper adapter, int version);

    Object createBannerAdManager(ObjectWrapper context, AdSizeSpec size, String adUnitId, AdapterCreator adapter, int version);

    Object createSettingsManager(ObjectWrapper context, int version);

    Object createNativeAd(ObjectWrapper context, String adUnitId, AdapterCreator adapter, int version);

    Object createRewardedAd(ObjectWrapper context, String adUnitId, AdapterCreator adapter, int version);

    Object createRewardedVideoAd(ObjectWrapper context, AdapterCreator adapter, int version);

    Object create(ObjectWrapper context, RequestParams params, String queryKey, int version);
}
