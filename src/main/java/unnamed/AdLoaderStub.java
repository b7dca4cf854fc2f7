/*
 * Unmarshals binder calls for the ad loader interface and forwards them to the abstract methods a
 * subclass supplies. Codes 1 and 5 read an AdRequestData (code 5 also reads an int) and call
 * loadAd; codes 2 to 4 call a getter and write its result after the no-exception marker.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdLoaderStub extends BinderStub implements IAdLoader {
  public AdLoaderStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }

  @Override public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    String response;
    switch (code) {
      case 1:
        AdRequestData requestData = ParcelCodec.readParcelable(data, AdRequestData.CREATOR);
        loadAd(requestData);
        reply.writeNoException();
        return true;
      case 2:
        response = getMediationAdapterClassName();
        reply.writeNoException();
        reply.writeString(response);
        return true;
      case 3:
        boolean loading = isLoading();
        reply.writeNoException();
        ParcelCodec.writeBoolean(reply, loading);
        return true;
      case 4:
        response = getResponseId();
        reply.writeNoException();
        reply.writeString(response);
        return true;
      case 5:
        loadAd(ParcelCodec.readParcelable(data, AdRequestData.CREATOR), data.readInt());
        reply.writeNoException();
        return true;
    }
    // Unrecognised codes return false, which reports the transaction as unhandled.
    return false;
  }
}
