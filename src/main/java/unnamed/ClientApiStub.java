/*
 * Server side of a Binder interface that hands out ad-related creator objects. dispatchTransact
 * maps each transaction code from 1 to 13 to one abstract factory method. For each code it reads
 * the arguments from the incoming Parcel in a fixed order, calls the method, then writes a
 * no-exception marker followed by the result. Subclasses supply the factory methods. The
 * descriptor passed to the superclass names the interface both sides must agree on. Any other code
 * returns false.
 */
package unnamed;

import android.os.Parcel;

public abstract class ClientApiStub extends BinderStub implements AdBuilder {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    /**
     * Java evaluates method arguments left to right, so the order of the read calls inside each
     * argument list is the wire order. It must match the order in which the remote side wrote the
     * values. Swapping two reads of different types would misread the parcel.
     */
    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                // Codes 1, 2 and 13 share one layout: a dynamic object, an AdRequestData
                // parcelable, a string, a wrapped object and an int.
                IAdManager creator = createBanner(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        ParcelCodec.readParcelable(data, AdRequestData.CREATOR),
                        data.readString(),
                        ObjectWrapper.asInterface(data.readStrongBinder()),
                        data.readInt());
                // The no-exception header must come before the result, so the reading side sees a
                // clean status before it reads the returned object.
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, creator);
                return true;
            }
            case 2: {
                IAdManager creator = createSearchBanner(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        ParcelCodec.readParcelable(data, AdRequestData.CREATOR),
                        data.readString(),
                        ObjectWrapper.asInterface(data.readStrongBinder()),
                        data.readInt());
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, creator);
                return true;
            }
            // Code 3 uses the layout of code 1 without the AdRequestData.
            case 3: {
                AdLoaderBuilder loaderBuilder = createAdLoader(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        data.readString(),
                        ObjectWrapper.asInterface(data.readStrongBinder()),
                        data.readInt());
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, loaderBuilder);
                return true;
            }
            // Code 4 carries a single dynamic object and nothing else.
            case 4: {
                AdViewCreator impl = createAdView(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, impl);
                return true;
            }
            // Two dynamic objects are read one after the other, in the order of the createOverlay
            // parameters.
            case 5: {
                AdOverlayCreator store = createOverlay(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        DynamicObject.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, store);
                return true;
            }
            // Code 6 reads a dynamic object, a wrapped object and an int, with no request data or
            // string.
            case 6: {
                InterstitialCreator impl = createInterstitial(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        ObjectWrapper.asInterface(data.readStrongBinder()),
                        data.readInt());
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, impl);
                return true;
            }
            case 7: {
                RewardedCreator impl = createRewarded(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, impl);
                return true;
            }
            case 8: {
                AdOverlay impl = createAdOverlay(DynamicObject.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, impl);
                return true;
            }
            // Code 9 is code 4 with a trailing int.
            case 9: {
                AdViewCreator impl = createAdViewWithType(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        data.readInt());
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, impl);
                return true;
            }
            // Code 10 leaves out the wrapped object that codes 1, 2 and 13 carry between the
            // string and the int.
            case 10: {
                IAdManager creator = createBannerSimple(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        ParcelCodec.readParcelable(data, AdRequestData.CREATOR),
                        data.readString(),
                        data.readInt());
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, creator);
                return true;
            }
            // Three dynamic objects are read in parameter order.
            case 11: {
                VideoCreator controller = createVideo(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        DynamicObject.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, controller);
                return true;
            }
            // Code 12 has the same parcel layout as code 3.
            case 12: {
                PublisherCreator holder = createPublisher(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        data.readString(),
                        ObjectWrapper.asInterface(data.readStrongBinder()),
                        data.readInt());
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, holder);
                return true;
            }
            case 13: {
                IAdManager creator = createSearchAdLoader(
                        DynamicObject.Stub.asInterface(data.readStrongBinder()),
                        ParcelCodec.readParcelable(data, AdRequestData.CREATOR),
                        data.readString(),
                        ObjectWrapper.asInterface(data.readStrongBinder()),
                        data.readInt());
                reply.writeNoException();
                ParcelCodec.writeParcelable(reply, creator);
                return true;
            }
        }
        // For an unrecognized code nothing is written to reply, and false marks the transaction as
        // unhandled.
        return false;
    }
}
