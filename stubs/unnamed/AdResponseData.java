package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: the ad response parcel; no fields are read here. */
public final class AdResponseData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdResponseData> CREATOR = new Parcelable.Creator<AdResponseData>() {
        @Override
        public AdResponseData createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new AdResponseData();
        }

        @Override
        public AdResponseData[] newArray(int size) {
            return new AdResponseData[size];
        }
    };

    /**
     * Writes only an empty object header, unlike the SDK's response parcel, which writes its
     * fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
