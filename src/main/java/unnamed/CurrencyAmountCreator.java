package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CurrencyAmount from a parcel of id-tagged fields.
 */
public final class CurrencyAmountCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the parcel position where this object's data ends.
        int end = ParcelFieldReader.readHeader(parcel);
        String currency = null;
        // Fields missing from the parcel keep these defaults: 0 or null.
        long amount = 0;
        int type = 0;
        int precision = 0;
        // Fields may arrive in any order because each is dispatched by id; a repeated id
        // overwrites the earlier value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header are the field id; unknown ids are skipped, not
            // rejected.
            switch ( 0xFFFF & header) {
                case 1:
                    type = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 2:
                    precision = ParcelFieldReader.readInt(parcel, header);
                    break;
                case 3:
                    currency = ParcelFieldReader.readString(parcel, header);
                    break;
                case 4:
                    amount = ParcelFieldReader.readLong(parcel, header);
                    break;
                default:
                    ParcelFieldReader.skipField(parcel, header);
                    break;
            }
        }
        // Must follow the loop so the read stops exactly at the recorded end.
        ParcelFieldReader.checkEnd(parcel, end);
        // The argument order follows the field ids: 1 type, 2 precision, 3 currency, 4 amount.
        return new CurrencyAmount(type, precision, currency, amount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CurrencyAmount[i];
    }
}
