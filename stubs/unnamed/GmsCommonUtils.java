package unnamed;

import android.os.Parcel;
import android.util.Log;

/** Stand-in for an ads SDK internal type: safe-parcel writing and ads logging. */
public final class GmsCommonUtils {
    public static int beginHeader(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
