package unnamed;

import android.os.Parcel;
import android.util.Log;

/** Stand-in for an ads SDK internal type: safe-parcel reading and ads logging. */
public final class SharedUtils {
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static String readString(Parcel parcel, int tag) {
        return SafeParcelReader.createString(parcel, tag);
    }

    public static void skipUnknownField(Parcel parcel, int tag) {
        SafeParcelReader.skipUnknownField(parcel, tag);
    }

    public static void finishHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
