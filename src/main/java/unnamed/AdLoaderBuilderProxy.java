/*
 * Client-side Binder proxy for the ad loader builder interface, turning each builder call into a
 * Parcel sent with its own fixed transaction code. Setters write their arguments in declaration
 * order and send them with transact, without reading a reply. getAdLoader alone uses
 * transactForResult and reads a binder back from the reply. The remote side reads fields in the
 * same order they are written here, so reordering writes or changing a code breaks the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public final class AdLoaderBuilderProxy extends BinderProxy implements AdLoaderBuilder {

    public AdLoaderBuilderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final void setAdListener(AdListener listener) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, listener);
        this.transact(2, data);
    }

    @Override
    public final IAdLoader getAdLoader() {
        Parcel data = this.obtainParcel();
        // Transaction code 1 carries no arguments, and the reply's only content used here is a
        // strong binder.
        Parcel reply = this.transactForResult(1, data);
        IBinder binder = reply.readStrongBinder();
        IAdLoader adLoader;
        // A null binder in the reply yields a null loader rather than a proxy around nothing.
        if (binder == null) {
            adLoader = null;
        } else {
            // Use the local implementation when the binder lives in this process
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
            adLoader = local instanceof IAdLoader ? (IAdLoader) local : new AdLoaderProxy(binder);
        }
        // The reply is recycled only after the binder has been read from it, because a recycled
        // Parcel can no longer be read.
        reply.recycle();
        return adLoader;
    }

    @Override
    public final void setAdLoadedListener(Store listener) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, listener);
        this.transact(3, data);
    }

    @Override
    public final void setContentAdListener(ContentAdListener listener) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, listener);
        this.transact(4, data);
    }

    @Override
    public final void setCustomAdListener(String templateId, CustomTemplateAdListener handler, CustomTemplateClickListener component) {
        Parcel data = this.obtainParcel();
        data.writeString(templateId);
        ParcelCodec.writeParcelable(data, handler);
        ParcelCodec.writeParcelable(data, component);
        this.transact(5, data);
    }

    @Override
    public final void setCorrelator(Correlator correlator) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, correlator);
        this.transact(6, data);
    }

    @Override
    public final void setNativeAdListener(NativeAdListener listener, NativeAdOptions options) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, listener);
        ParcelCodec.writeParcelable(data, options);
        this.transact(8, data);
    }

    @Override
    public final void setViewOptions(PublisherAdViewOptions options) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, options);
        this.transact(9, data);
    }

    @Override
    public final void setOnCustomClickListener(CustomClickListener listener) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, listener);
        this.transact(10, data);
    }

    @Override
    public final void setVideoOptions(VideoOptions options) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, options);
        this.transact(13, data);
    }

    @Override
    public final void setAdSizes(Logger sizes) {
        Parcel data = this.obtainParcel();
        ParcelCodec.writeParcelable(data, sizes);
        this.transact(14, data);
    }
}
