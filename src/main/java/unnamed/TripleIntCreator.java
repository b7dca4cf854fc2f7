/*
 * Rebuilds an AdSdkVersion from a length-prefixed parcel of tagged fields, reading three ints by
 * field id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleIntCreator
    implements android.os.Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        int third = 0;
        // Returns the position where this object's data ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        while(parcel.dataPosition() < end) 
        {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Fields may come in any order, and
            // with a repeated id the last value wins.
            switch(0xffff & header)
            {
            case 1: // '\001'
                first = SafeParcelReader.readInt(parcel, header);
                break;

            case 2: // '\002'
                second = SafeParcelReader.readInt(parcel, header);
                break;

            case 3: // '\003'
                third = SafeParcelReader.readInt(parcel, header);
                break;

            default:
                // Unknown ids are skipped, so newer writers with extra fields still parse.
                SafeParcelReader.skipUnknownField(parcel, header);
                break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Missing fields stay 0; for example, a parcel holding only field 1 = 20 and field 3 = 4
        // yields AdSdkVersion(20, 0, 4).
        return new AdSdkVersion(first, second, third);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new AdSdkVersion[size];
    }
}
