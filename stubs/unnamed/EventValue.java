package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: the value parcel of a measurement event; no fields are read here. */
public final class EventValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventValue> CREATOR = new Parcelable.Creator<EventValue>() {
        @Override
        public EventValue createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new EventValue();
        }

        @Override
        public EventValue[] newArray(int size) {
            return new EventValue[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
