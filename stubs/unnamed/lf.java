package unnamed;

import android.os.Parcel;

/** Stand-in for an ads SDK internal type (obfuscated name): safe-parcel reader, as SafeParcelReader. */
public final class lf {
    public static int b(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int l(Parcel parcel, int tag) {
        return SafeParcelReader.readInt(parcel, tag);
    }

    public static void o(Parcel parcel, int tag) {
        SafeParcelReader.skipUnknownField(parcel, tag);
    }

    public static void f(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
