package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: a measurement event parcel; no fields are read here. */
public final class BundleEvent extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleEvent> CREATOR = new Parcelable.Creator<BundleEvent>() {
        @Override
        public BundleEvent createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new BundleEvent();
        }

        @Override
        public BundleEvent[] newArray(int size) {
            return new BundleEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
