package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

/**
 * Stand-in for an ads SDK internal type: the IAdLoaderBuilder binder interface. The setters only the
 * stub side dispatches to do nothing here.
 */
public interface AdLoaderBuilder extends IInterface {
    void setAdListener(AdListener listener);

    IAdLoader getAdLoader();

    void setAdLoadedListener(Store listener);

    void setContentAdListener(ContentAdListener listener);

    void setCustomAdListener(String templateId, CustomTemplateAdListener adListener, CustomTemplateClickListener clickListener);

    void setCorrelator(Correlator correlator);

    void setNativeAdListener(NativeAdListener listener, NativeAdOptions options);

    void setViewOptions(PublisherAdViewOptions options);

    void setOnCustomClickListener(CustomClickListener listener);

    void setVideoOptions(VideoOptions options);

    void setAdSizes(Logger sizes);

    default IAdLoader buildAdLoader() {
        return getAdLoader();
    }

    default void setAdListener(RemoteAdListener listener) {
    }

    default void setInstallAdListener(IInterface listener) {
    }

    default void setContentAdListener(IInterface listener) {
    }

    default void setTemplateListeners(String templateId, IInterface adListener, IInterface clickListener) {
    }

    default void setNativeOptions(NativeOptionsParcel options) {
    }

    default void setCorrelationIdProvider(CorrelationIdProvider provider) {
    }

    default void setViewAdListener(IInterface listener, AdSizeParcel size) {
    }

    default void setPublisherAdViewOptions(PublisherAdViewOptions options) {
        setViewOptions(options);
    }

    default void setUnifiedAdListener(IInterface listener) {
    }

    default void setInstreamOptions(InstreamOptionsParcel options) {
    }

    default void setInstreamAdListener(IInterface listener) {
    }
}
