/*
 * Rebuilds a ValueParcel from a parcel holding a headed object. Each field is an int header, whose
 * low 16 bits give a field id, followed by its payload. Fields may come in any order, unknown ids
 * are skipped, and fields never seen keep 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ValueParcel result;

        int version;
        String name;
        long timestamp;
        Long longValue;
        Float floatValue;
        String stringValue;
        String source;
        Double doubleValue;

        // Returns the data position where this object's fields end; the loop reads fields until it
        // reaches it.
        int end = NullChecks.validateObjectHeader(parcel);

        version = 0;
        name = null;
        timestamp = 0;
        longValue = null;
        floatValue = null;
        stringValue = null;
        source = null;
        doubleValue = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Masking keeps the low 16 bits as the field id, while the readers below get the whole
            // header. For example, header 0x00080004 gives id 4.
            switch (65535 & header) {
                case 1:
                    version = NullChecks.readInt(parcel, header);
                    break;
                case 2:
                    name = NullChecks.readString(parcel, header);
                    break;
                case 3:
                    timestamp = NullChecks.readLong(parcel, header);
                    break;
                case 4:
                    // Nullable long: size 0 means null. A non-zero size is first checked by
                    // ensureSize against 8 bytes, then readLong reads the value.
                    int longSize = NullChecks.readSize(parcel, header);
                    if (longSize == 0) {
                        longValue = null;
                    } else {
                        NullChecks.ensureSize(parcel, longSize, 8);
                        longValue = parcel.readLong();
                    }
                    break;
                case 5:
                    floatValue = NullChecks.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = NullChecks.readString(parcel, header);
                    break;
                case 7:
                    source = NullChecks.readString(parcel, header);
                    break;
                case 8:
                    // Nullable double, handled the same way as the long in field 4.
                    int doubleSize = NullChecks.readSize(parcel, header);
                    if (doubleSize == 0) {
                        doubleValue = null;
                    } else {
                        NullChecks.ensureSize(parcel, doubleSize, 8);
                        doubleValue = parcel.readDouble();
                    }
                    break;
                default:
                    // Skipped by its header, so an extra field id does not stop the rest from
                    // parsing.
                    NullChecks.skipField(parcel, header);
                    break;
            }
        }
        // Checks the final position against end once the last field is read.
        NullChecks.ensureAtEnd(parcel, end);

        // Duplicate ids are not rejected; each case overwrites, so the last occurrence wins.
        result = new ValueParcel(version, name, timestamp, longValue, floatValue, stringValue, source, doubleValue);

        return result;
    }

    /**
     * Required by Parcelable.Creator for typed arrays; every entry starts as null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new ValueParcel[size];
    }

}
