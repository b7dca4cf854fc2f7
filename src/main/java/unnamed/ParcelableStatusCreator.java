package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends.
        int end = ParcelFieldReader.readHeader(parcel);
        String str = null;
        // Fields missing from the parcel keep these defaults: 0 or null.
        long j = 0;
        int i = 0;
        int i2 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each header are the field id; unknown ids are skipped, not
            // rejected.
            switch ( 0xFFFF & readInt) {
                case 1:
                    i = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelFieldReader.readInt(parcel, readInt);
                    break;
                case 3:
                    str = ParcelFieldReader.readString(parcel, readInt);
                    break;
                case 4:
                    j = ParcelFieldReader.readLong(parcel, readInt);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Must follow the loop so the read stops exactly at the recorded end.
        ParcelFieldReader.checkEnd(parcel, end);
        return new CurrencyAmount(i, i2, str, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CurrencyAmount[i];
    }
}
