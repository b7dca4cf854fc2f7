package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: rebuilds AppEventParcel from the fields its writeToParcel writes. */
public final class AppEventParcelCreator implements Parcelable.Creator<AppEventParcel> {
    @Override
    public AppEventParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String origin = null;
        EventValue value = null;
        long creationTimestamp = 0L;
        boolean active = false;
        String triggerEventName = null;
        BundleEvent triggerEvent = null;
        long timeToLive = 0L;
        BundleEvent expiredEvent = null;
        long triggerTimeout = 0L;
        BundleEvent timedOutEvent = null;
        while (parcel.dataPosition() < end) {
            int tag = parcel.readInt();
            switch (tag & 0xFFFF) {
                case 2:
                    name = SafeParcelReader.createString(parcel, tag);
                    break;
                case 3:
                    origin = SafeParcelReader.createString(parcel, tag);
                    break;
                case 4:
                    value = SafeParcelReader.createParcelable(parcel, tag, EventValue.CREATOR);
                    break;
                case 5:
                    creationTimestamp = SafeParcelReader.readLong(parcel, tag);
                    break;
                case 6:
                    active = SafeParcelReader.readBoolean(parcel, tag);
                    break;
                case 7:
                    triggerEventName = SafeParcelReader.createString(parcel, tag);
                    break;
                case 8:
                    triggerEvent = SafeParcelReader.createParcelable(parcel, tag, BundleEvent.CREATOR);
                    break;
                case 9:
                    timeToLive = SafeParcelReader.readLong(parcel, tag);
                    break;
                case 10:
                    expiredEvent = SafeParcelReader.createParcelable(parcel, tag, BundleEvent.CREATOR);
                    break;
                case 11:
                    triggerTimeout = SafeParcelReader.readLong(parcel, tag);
                    break;
                case 12:
                    timedOutEvent = SafeParcelReader.createParcelable(parcel, tag, BundleEvent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, tag);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AppEventParcel(name, origin, value, creationTimestamp, active, triggerEventName, triggerEvent, timeToLive, expiredEvent, triggerTimeout, timedOutEvent);
    }

    @Override
    public AppEventParcel[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
