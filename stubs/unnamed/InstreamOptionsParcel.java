package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: instream-ad options sent to the loader builder; no fields are read here. */
public final class InstreamOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<InstreamOptionsParcel> CREATOR = new Parcelable.Creator<InstreamOptionsParcel>() {
        @Override
        public InstreamOptionsParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new InstreamOptionsParcel();
        }

        @Override
        public InstreamOptionsParcel[] newArray(int size) {
            return new InstreamOptionsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
