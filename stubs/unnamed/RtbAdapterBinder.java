package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IRtbAdapter binder interface. */
public interface RtbAdapterBinder extends IInterface {
    AdSdkVersion getBidSignals();

    VideoControllerApi getVideoController();

    void setDeviceId(String deviceId);

    AdSdkVersion getAdapterVersion();

    void loadBannerAd(String adTag, String payload, AdRequestData adRequest, ObjectWrapper adSizeInfo, BannerCallback callback, AdConfiguration config, AdSizeSpec adSize);

    void sendRtbRequest(String adTag, String payload, AdRequestData adRequest, ObjectWrapper signals, RemoteCallback callback, AdConfiguration config);

    void loadInterstitialAd(String adTag, String payload, AdRequestData adRequest, ObjectWrapper impl, InterstitialCallback callback, AdConfiguration config);

    boolean isAdapterReady(ObjectWrapper impl);

    void collectSignals(ObjectWrapper impl, String devToken, Bundle config, Bundle extraParams, AdSizeSpec adSize, SignalsCallback signalListener);

    void loadRewardedAd(String adTag, String payload, AdRequestData adRequest, ObjectWrapper impl, RemoteCallback callback, AdConfiguration config);

    boolean isInterstitialReady(ObjectWrapper impl);

    void loadNativeAd(String adTag, String payload, AdRequestData adRequest, ObjectWrapper impl, NativeCallback callback, AdConfiguration config);
}
