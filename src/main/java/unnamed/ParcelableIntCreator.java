/*
 * Parcelable creator that reads a length-delimited record and keeps field id 2 as an int, building
 * AppOpenOrientationParcelable from it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader returns the end position of the record, and the loop below reads fields until
        // the parcel position reaches it.
        int end = ParcelUtils.readHeader(parcel);
        int value = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of each header. Any id other than 2 is skipped, so
            // if no field 2 appears the value stays 0.
            switch(0xFFFF & header) {
                case 2:
                    value = ParcelUtils.readIntField(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }

        ParcelUtils.finishHeader(parcel, end);
        return new AppOpenOrientationParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppOpenOrientationParcelable[size];
    }
}
