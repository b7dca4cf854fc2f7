/*
 * Receives incoming binder transactions for the ad-loader-builder interface and turns each one
 * into a call on an abstract method that a subclass implements. The transaction code picks the
 * method, and arguments are read from the data parcel in the same order the caller wrote them.
 * Each handled case writes a no-exception marker to the reply and returns true. Listener and
 * provider binders become the local object when the caller is in the same process, or are wrapped
 * in a proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class AdLoaderBuilderStub extends BinderStub implements AdLoaderBuilder {
    public AdLoaderBuilderStub() {
        // The descriptor passed to the base class names the interface this stub answers for, so
        // callers must use the same string.
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Declared outside the switch so that case 7 passes null when the caller sends no provider
        // binder.
        CorrelationIdProvider correlationIdProvider = null;
        switch (code) {
            // Code 1 is the only case that returns a value: the built loader is written as a
            // binder after the no-exception marker.
            case 1:
                IAdLoader adLoader = buildAdLoader();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adLoader);
                return true;
            case 2:
                RemoteAdListener adListener;
                IBinder listenerBinder = data.readStrongBinder();
                // A null binder is passed through as a null listener instead of being wrapped.
                if (listenerBinder == null) {
                    adListener = null;
                } else {
                    IInterface listenerInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
                    // queryLocalInterface returns the object itself only when the binder lives in
                    // this process; otherwise a proxy forwards each call across processes.
                    if (listenerInterface instanceof RemoteAdListener) {
                        adListener = (RemoteAdListener) listenerInterface;
                    } else {
                        adListener = new RemoteAdListenerProxy(listenerBinder);
                    }
                }
                setAdListener(adListener);
                reply.writeNoException();
                return true;
            case 3:
                setInstallAdListener(InstallAdListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                setContentAdListener(ContentAdListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                // Read order matters: the string comes first, then the two listener binders,
                // matching the order the caller wrote them.
                setTemplateListeners(data.readString(), TemplateAdListenerStub.asInterface(data.readStrongBinder()), TemplateClickListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 6:
                setNativeOptions(ParcelHelper.readParcelable(data, NativeOptionsParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 7:
                IBinder providerBinder = data.readStrongBinder();
                if (providerBinder != null) {
                    IInterface providerInterface = providerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
                    if (providerInterface instanceof CorrelationIdProvider) {
                        correlationIdProvider = (CorrelationIdProvider) providerInterface;
                    } else {
                        correlationIdProvider = new CorrelationIdProviderProxy(providerBinder);
                    }
                }
                setCorrelationIdProvider(correlationIdProvider);
                reply.writeNoException();
                return true;
            case 8:
                setViewAdListener(ViewAdListenerStub.asInterface(data.readStrongBinder()), ParcelHelper.readParcelable(data, AdSizeParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 9:
                setPublisherAdViewOptions(ParcelHelper.readParcelable(data, PublisherAdViewOptions.CREATOR));
                reply.writeNoException();
                return true;
            case 10:
                setUnifiedAdListener(UnifiedAdListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Codes 11 and 12 have no case here and fall through to default.
            case 13:
                setInstreamOptions(ParcelHelper.readParcelable(data, InstreamOptionsParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 14:
                setInstreamAdListener(InstreamAdListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            // Returning false for an unrecognised code reports the transaction as not handled.
            default:
                return false;
        }
    }
}
