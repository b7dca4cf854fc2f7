package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import java.util.function.Function;

/** Stand-in for an ads SDK internal type: safe-parcel reading, ads logging and the remote-creator loader. */
public final class NullChecks {
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readSize(Parcel parcel, int tag) {
        return SafeParcelReader.readSize(parcel, tag);
    }

    public static void ensureSize(Parcel parcel, int size, int expected) {
        SafeParcelReader.ensureSize(parcel, size, expected);
    }

    public static int readInt(Parcel parcel, int tag) {
        return SafeParcelReader.readInt(parcel, tag);
    }

    public static long readLong(Parcel parcel, int tag) {
        return SafeParcelReader.readLong(parcel, tag);
    }

    public static Float readFloatObject(Parcel parcel, int tag) {
        return SafeParcelReader.readFloatObject(parcel, tag);
    }

    public static String readString(Parcel parcel, int tag) {
        return SafeParcelReader.createString(parcel, tag);
    }

    public static <T> T createParcelable(Parcel parcel, int tag, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, tag, creator);
    }

    public static void skipField(Parcel parcel, int tag) {
        SafeParcelReader.skipUnknownField(parcel, tag);
    }

    public static void skipUnknownField(Parcel parcel, int tag) {
        SafeParcelReader.skipUnknownField(parcel, tag);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    /** Instantiates the named remote implementation (a Binder) and wraps it; fails when it is not in the app. */
    public static <T> T newRemoteCreator(Context context, String className, Function<IBinder, T> wrap) throws RemoteCreatorException {
        try {
            // Loads the class through the app's own class loader, whereas the Google Play services
            // remote creator loads it from the remote Play services context.
            return wrap.apply((IBinder) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new RemoteCreatorException("Could not instantiate creator.", e);
        }
    }

    public static <T> T checkProvided(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
