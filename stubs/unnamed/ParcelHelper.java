package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: the same call-argument helpers as ParcelCodec. */
public final class ParcelHelper {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return ParcelCodec.readParcelable(parcel, creator);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        ParcelCodec.writeInterface(parcel, value);
    }
}
