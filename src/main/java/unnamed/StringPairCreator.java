/*
 * Rebuilds a StringPairParcelable from a parcel laid out as tagged fields. The readHeader result
 * marks where the fields end, and each field's tag carries its id. Field 1 is the key, field 2 is
 * the value, and other ids are skipped. Absent fields stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator<StringPairParcelable> {
    public final StringPairParcelable createFromParcel(Parcel parcel) {
        String key = null; String value = null;
        int header = SharedUtils.readHeader(parcel);

        while (parcel.dataPosition() < header) {
            int fieldValue = parcel.readInt();
            // the low 16 bits hold the field id
            switch (0xffff & fieldValue) {
                case 1:
                    key = SharedUtils.readString(parcel, fieldValue);
                    break;
                case 2:
                    value = SharedUtils.readString(parcel, fieldValue);
                    break;
                default:
                    SharedUtils.skipUnknownField(parcel, fieldValue);
            }
        }
        // Closes the header once every field up to the end position has been read.
        SharedUtils.finishHeader(parcel, header);
        return new StringPairParcelable(key, value);
    }

    public final StringPairParcelable[] newArray(int i) {
        return new StringPairParcelable[i];
    }
}
