package unnamed;

import android.os.Parcel;

/** Stand-in for an ads SDK internal type: safe-parcel reader, as SafeParcelReader. */
public final class ParcelFieldReader {
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readInt(Parcel parcel, int tag) {
        return SafeParcelReader.readInt(parcel, tag);
    }

    public static long readLong(Parcel parcel, int tag) {
        return SafeParcelReader.readLong(parcel, tag);
    }

    public static String readString(Parcel parcel, int tag) {
        return SafeParcelReader.createString(parcel, tag);
    }

    public static void skipField(Parcel parcel, int tag) {
        SafeParcelReader.skipUnknownField(parcel, tag);
    }

    public static void checkEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
