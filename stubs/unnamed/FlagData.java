package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: a parcel holding one int (field 2), read by FlagParcelCreator. */
public final class FlagData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FlagData> CREATOR = new FlagParcelCreator();

    public final int value;

    public FlagData(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginHeader(parcel);
        ParcelUtils.writeInt(parcel, 2, value);
        ParcelUtils.endHeader(parcel, start);
    }
}
