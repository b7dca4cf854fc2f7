package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Stand-in for an ads SDK internal type: reads safe parcels. A field is a tag (id in the low 16 bits,
 * size in the high 16, or 0xFFFF and the size in the next int) followed by its payload.
 */
public final class SafeParcelReader {
    public static int readSize(Parcel parcel, int tag) {
        return (tag & 0xFFFF0000) != 0xFFFF0000 ? tag >>> 16 : parcel.readInt();
    }

    /** Reads the object header and returns the end position of the object. */
    public static int validateObjectHeader(Parcel parcel) {
        // Reads any header tag without checking it, unlike the library's validateObjectHeader,
        // which also checks that the field id is the object-header id and that the end lies within
        // the parcel's data, and throws a ParseException otherwise.
        int tag = parcel.readInt();
        int size = readSize(parcel, tag);
        return parcel.dataPosition() + size;
    }

    public static void skipUnknownField(Parcel parcel, int tag) {
        int size = readSize(parcel, tag);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            // Here and in ensureSize, this stub throws IllegalStateException where the library
            // throws its own ParseException.
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static void ensureSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new IllegalStateException("Expected size " + expected + " got " + size);
        }
    }

    public static int readInt(Parcel parcel, int tag) {
        ensureSize(parcel, readSize(parcel, tag), 4);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int tag) {
        ensureSize(parcel, readSize(parcel, tag), 8);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int tag) {
        ensureSize(parcel, readSize(parcel, tag), 4);
        return parcel.readFloat();
    }

    public static Float readFloatObject(Parcel parcel, int tag) {
        int size = readSize(parcel, tag);
        if (size == 0) {
            return null;
        }
        ensureSize(parcel, size, 4);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int tag) {
        return readInt(parcel, tag) != 0;
    }

    public static String createString(Parcel parcel, int tag) {
        int size = readSize(parcel, tag);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static Bundle createBundle(Parcel parcel, int tag) {
        int size = readSize(parcel, tag);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Bundle value = parcel.readBundle(SafeParcelReader.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return value;
    }

    public static <T> T createParcelable(Parcel parcel, int tag, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, tag);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static ArrayList<String> createStringList(Parcel parcel, int tag) {
        int size = readSize(parcel, tag);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }
}
