package unnamed;

import android.os.Bundle;
import android.os.IInterface;

/** Stand-in for an ads SDK internal type: the IRtbAdapter binder interface. */
public interface RtbAdapterBinder extends IInterface {
    AdSdkVersion getBidSignals();

    VideoControllerApi getVideoController();

    void setDeviceId(String deviceId);

    AdSdkVersion getAdapterVersion();

    void loadBannerAd(String adTag, String payload, AdRequestData adRequest, BinderStub2 adSizeInfo, BannerCallback callback, AdConfiguration config, AdSizeSpec adSize);

    void sendRtbRequest(String adTag, String payload, AdRequestData adRequest, BinderStub2 signals, RemoteCallback callback, AdConfiguration config);

    void loadInterstitialAd(String adTag, String payload, AdRequestData adRequest, BinderStub2 impl, InterstitialCallback callback, AdConfiguration config);

    boolean isAdapterReady(BinderStub2 impl);

    void collectSignals(BinderStub2 impl, String devToken, Bundle config, Bundle extraParams, AdSizeSpec adSize, SignalsCallback signalListener);

    void loadRewardedAd(String adTag, String payload, AdRequestData adRequest, BinderStub2 impl, RemoteCallback callback, AdConfiguration config);

    boolean isInterstitialReady(BinderStub2 impl);

    void loadNativeAd(String adTag, String payload, AdRequestData adRequest, BinderStub2 impl, NativeCallback callback, AdConfiguration config);
}
