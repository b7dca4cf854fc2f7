package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: native-ad options sent to the loader builder; no fields are read here. */
public final class NativeOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NativeOptionsParcel> CREATOR = new Parcelable.Creator<NativeOptionsParcel>() {
        @Override
        public NativeOptionsParcel createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new NativeOptionsParcel();
        }

        @Override
        public NativeOptionsParcel[] newArray(int size) {
            return new NativeOptionsParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
