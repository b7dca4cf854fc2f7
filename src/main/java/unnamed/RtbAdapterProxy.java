/*
 * Client side of a Binder interface named by the descriptor passed to BinderProxy. Each method
 * packs its arguments into a Parcel from obtainData in a fixed order and sends it under its own
 * transaction code. Methods with results read the reply and recycle it after decoding. The load
 * and signal calls return nothing to the caller and only hand callback interfaces across inside
 * the parcel. The write order in each method must match what the remote side reads for that code,
 * so reordering or adding arguments changes the wire format.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class RtbAdapterProxy extends BinderProxy implements RtbAdapterBinder {

    public RtbAdapterProxy(IBinder impl) {
        super(impl, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final AdSdkVersion getBidSignals() {
        // Code 3 sends a parcel with no arguments. The reply is decoded with AdSdkVersion.CREATOR
        // before it is recycled.
        Parcel r = transactWithReply(3, obtainData());
        AdSdkVersion version = ParcelCodec.createFromParcel(r, AdSdkVersion.CREATOR);
        r.recycle();
        return version;
    }

    @Override
    public final VideoControllerApi getVideoController() {
        Parcel r = transactWithReply(5, obtainData());
        // The reply holds a strong binder, which VideoControllerStub.asInterface turns into a
        // VideoControllerApi.
        VideoControllerApi controller = VideoControllerStub.asInterface(r.readStrongBinder());
        r.recycle();
        return controller;
    }

    @Override
    public final void setDeviceId(String deviceId) {
        Parcel data = obtainData();
        data.writeString(deviceId);
        // The device id string is the only argument, and no reply is read.
        transactNoResult(19, data);
    }

    @Override
    public final AdSdkVersion getAdapterVersion() {
        // Same reply decoding as getBidSignals, but under code 2.
        Parcel r = transactWithReply(2, obtainData());
        AdSdkVersion version = ParcelCodec.createFromParcel(r, AdSdkVersion.CREATOR);
        r.recycle();
        return version;
    }

    @Override
    public final void loadBannerAd(String adTag, String payload, AdRequestData adRequest, ObjectWrapper adSizeInfo, BannerCallback callback, AdConfiguration config, AdSizeSpec adSize) {
        Parcel data = obtainData();
        data.writeString(adTag);
        data.writeString(payload);
        // Parcelables and binder interfaces are written through ParcelCodec helpers, while strings
        // go straight to the Parcel.
        ParcelCodec.writeParcelable(data, adRequest);
        ParcelCodec.writeInterface(data, adSizeInfo);
        ParcelCodec.writeInterface(data, callback);
        ParcelCodec.writeInterface(data, config);
        // adSize is the one argument beyond the layout shared with the other load calls, and it is
        // written last under code 13.
        ParcelCodec.writeParcelable(data, adSize);
        transactNoResult(13, data);
    }

    @Override
    public final void sendRtbRequest(String adTag, String payload, AdRequestData adRequest, ObjectWrapper signals, RemoteCallback callback, AdConfiguration config) {
        Parcel data = obtainData();
        data.writeString(adTag);
        data.writeString(payload);
        ParcelCodec.writeParcelable(data, adRequest);
        ParcelCodec.writeInterface(data, signals);
        ParcelCodec.writeInterface(data, callback);
        ParcelCodec.writeInterface(data, config);
        // Same argument layout as loadInterstitialAd, loadRewardedAd and loadNativeAd; only the
        // code, here 20, and the callback type differ.
        transactNoResult(20, data);
    }

    @Override
    public final void loadInterstitialAd(String adTag, String payload, AdRequestData adRequest, ObjectWrapper impl, InterstitialCallback callback, AdConfiguration config) {
        Parcel data = obtainData();
        data.writeString(adTag);
        data.writeString(payload);
        ParcelCodec.writeParcelable(data, adRequest);
        ParcelCodec.writeInterface(data, impl);
        ParcelCodec.writeInterface(data, callback);
        ParcelCodec.writeInterface(data, config);
        transactNoResult(14, data);
    }

    @Override
    public final boolean isAdapterReady(ObjectWrapper impl) {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, impl);
        Parcel r = transactWithReply(15, data);
        // The reply carries a single boolean read through ParcelCodec.readBoolean.
        // isInterstitialReady uses the same layout under code 17.
        boolean adapterReady = ParcelCodec.readBoolean(r);
        r.recycle();
        return adapterReady;
    }

    @Override
    public final void collectSignals(ObjectWrapper impl, String devToken, Bundle config, Bundle extraParams, AdSizeSpec adSize, SignalsCallback signalListener) {
        Parcel data = obtainData();
        // Unlike the load calls, the wrapped object comes first and the listener last, with no
        // request data.
        ParcelCodec.writeInterface(data, impl);
        data.writeString(devToken);
        ParcelCodec.writeParcelable(data, config);
        ParcelCodec.writeParcelable(data, extraParams);
        ParcelCodec.writeParcelable(data, adSize);
        ParcelCodec.writeInterface(data, signalListener);
        transactNoResult(1, data);
    }

    @Override
    public final void loadRewardedAd(String adTag, String payload, AdRequestData adRequest, ObjectWrapper impl, RemoteCallback callback, AdConfiguration config) {
        Parcel data = obtainData();
        data.writeString(adTag);
        data.writeString(payload);
        ParcelCodec.writeParcelable(data, adRequest);
        ParcelCodec.writeInterface(data, impl);
        ParcelCodec.writeInterface(data, callback);
        ParcelCodec.writeInterface(data, config);
        transactNoResult(16, data);
    }

    @Override
    public final boolean isInterstitialReady(ObjectWrapper impl) {
        Parcel data = obtainData();
        ParcelCodec.writeInterface(data, impl);
        Parcel r = transactWithReply(17, data);
        boolean adapterReady = ParcelCodec.readBoolean(r);
        r.recycle();
        return adapterReady;
    }

    @Override
    public final void loadNativeAd(String adTag, String payload, AdRequestData adRequest, ObjectWrapper impl, NativeCallback callback, AdConfiguration config) {
        Parcel data = obtainData();
        data.writeString(adTag);
        data.writeString(payload);
        ParcelCodec.writeParcelable(data, adRequest);
        ParcelCodec.writeInterface(data, impl);
        ParcelCodec.writeInterface(data, callback);
        ParcelCodec.writeInterface(data, config);
        transactNoResult(18, data);
    }
}
