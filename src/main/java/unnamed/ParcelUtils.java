/*
 * Static helpers in three groups: a connectivity check and a check of the stored ad config, thin
 * pass-throughs to SafeParcelReader and SafeParcelWriter, and null checks plus logging under the
 * tag "Ads". A parcel read starts with readHeader, whose returned end position is later handed to
 * finishHeader. A write starts with beginHeader or beginObjectHeader, whose returned start goes to
 * endHeader or finishObjectHeader once the fields are written. No state is kept between calls.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

/** Checks the app makes before it goes online or leaves the splash screen. */
public final class ParcelUtils {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private ParcelUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        // A missing ConnectivityManager is treated like having no active network, so the method
        // returns false rather than throwing.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A null active network and one that exists but is not connected both give false.
        return info != null && info.isConnected();
    }

    /**
     * True when the splash interstitial is on its way: the stored ad config turns ads on and names a unit. The
     * splash then leaves when the ad closes or fails instead of after its own 2 s.
     */
    public static boolean isSplashAdExpected(Context context) {
        // Reads the same "admodel" preferences that the cloud ad config is saved into.
        SharedPreferences stored = context.getSharedPreferences("admodel", Context.MODE_PRIVATE);
        // Absent keys fall back to 0 and "", so on a first run with nothing saved this returns
        // false. Ads must be switched on with the value 1, and the interstitial unit name must be
        // non-empty.
        return stored.getInt("isAdmobEnable", 0) == 1 && !stored.getString("adMobInter", "").isEmpty();
    }

    // The ads SDK's safe-parcel helpers: readHeader/finishHeader read an object, beginHeader/endHeader and
    // beginObjectHeader/finishObjectHeader write one (see SafeParcelReader for the layout).
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static int readInt(Parcel parcel, int tag) {
        return SafeParcelReader.readInt(parcel, tag);
    }

    /**
     * Same call as readInt; either name reads the field the same way.
     */
    public static int readIntField(Parcel parcel, int tag) {
        return SafeParcelReader.readInt(parcel, tag);
    }

    public static String readString(Parcel parcel, int tag) {
        return SafeParcelReader.createString(parcel, tag);
    }

    public static void skipUnknown(Parcel parcel, int tag) {
        SafeParcelReader.skipUnknownField(parcel, tag);
    }

    /**
     * Same call as skipUnknown.
     */
    public static void skipUnknownField(Parcel parcel, int tag) {
        SafeParcelReader.skipUnknownField(parcel, tag);
    }

    public static int beginHeader(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void endHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Same call as beginHeader, and its result pairs with endHeader or finishObjectHeader alike.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    /**
     * Returns the argument itself so the check can sit inline in an expression; only null throws.
     */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /**
     * All three log methods share the "Ads" tag, so one log filter shows them together.
     */
    public static void logDebug(String message) {
        Log.d("Ads", message);
    }

    public static void logWarning(String message) {
        Log.w("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    /**
     * Delegates to checkNotNull, so the message and the exception type are the same.
     */
    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }
}
