package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: the targeting parcel of an ad request; no fields are read here. */
public final class TargetingData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TargetingData> CREATOR = new Parcelable.Creator<TargetingData>() {
        @Override
        public TargetingData createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new TargetingData();
        }

        @Override
        public TargetingData[] newArray(int size) {
            return new TargetingData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
