package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: rewarded-video load request; no fields are read here. */
public final class RewardedAdParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RewardedAdParcel> CREATOR = new Parcelable.Creator<RewardedAdParcel>() {
        @Override
        public RewardedAdParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new RewardedAdParcel();
        }

        @Override
        public RewardedAdParcel[] newArray(int size) {
            return new RewardedAdParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
