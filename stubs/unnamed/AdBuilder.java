package unnamed;

import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IClientApi binder interface that creates the ad managers. */
public interface AdBuilder extends IInterface {
    AdCreator createBanner(BinderStub2 context, AdRequestData request, String adUnitId, ObjectWrapper adapter, int version);

    AdCreator createSearchBanner(BinderStub2 context, AdRequestData request, String adUnitId, ObjectWrapper adapter, int version);

    AdLoaderBuilder createAdLoader(BinderStub2 context, String adUnitId, ObjectWrapper adapter, int version);

    AdViewCreator createAdView(BinderStub2 context);

    AdOverlayCreator createOverlay(BinderStub2 first, BinderStub2 second);

    InterstitialCreator createInterstitial(BinderStub2 context, ObjectWrapper adapter, int version);

    RewardedCreator createRewarded(BinderStub2 context);

    AdOverlay createAdOverlay(BinderStub2 activity);

    AdViewCreator createAdViewWithType(BinderStub2 context, int type);

    AdCreator createBannerSimple(BinderStub2 context, AdRequestData request, String adUnitId, int version);

    VideoCreator createVideo(BinderStub2 first, BinderStub2 second, BinderStub2 third);

    PublisherCreator createPublisher(BinderStub2 context, String adUnitId, ObjectWrapper adapter, int version);

    AdCreator createSearchAdLoader(BinderStub2 context, AdRequestData request, String adUnitId, ObjectWrapper adapter, int version);

    Object createBannerAdManager(BinderStub2 context, AdSizeSpec size, String adUnitId, AdRequest2 adapter, int version);

    Object createSettingsManager(BinderStub2 context, int version);

    Object zza(BinderStub2 context, String adUnitId, AdRequest2 adapter, int version);

    Object createRewardedAd(BinderStub2 context, String adUnitId, AdRequest2 adapter, int version);

    Object zza(BinderStub2 context, AdRequest2 adapter, int version);

    Object create(BinderStub2 context, RequestParams params, String queryKey, int version);
}
