/*
 * Parcelable record describing one event: its name, origin and value, a creation time, an active
 * flag, and the trigger, expiry and timeout settings, each paired with an optional BundleEvent.
 * Instances come from the full constructor or from the copy constructor. writeToParcel serializes
 * every field under a fixed numeric id between 2 and 12. The nested EventValue and BundleEvent
 * objects are written through their own parceling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AppEventParcel extends AbstractSafeParcelable {
    /**
     * Android uses this factory to rebuild instances from a Parcel, so the way it reads fields
     * must follow the ids used in writeToParcel.
     */
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public String name;
    public String origin;
    public EventValue value;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    public BundleEvent triggerEvent;
    public long timeToLive;
    public BundleEvent expiredEvent;
    public long triggerTimeout;
    public BundleEvent timedOutEvent;

    public AppEventParcel(String name, String origin, EventValue value, long creationTimestamp, boolean active, String triggerEventName, BundleEvent triggerEvent, long timeToLive, BundleEvent expiredEvent, long triggerTimeout, BundleEvent timedOutEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
    }

    /**
     * The copy is shallow: value and the three BundleEvent fields still point at the same objects
     * as in other, so changing them through one copy changes them for both.
     */
    public AppEventParcel(AppEventParcel other) {
        // A null source fails here, before any field is read.
        ParcelUtils.checkNotNull(other);
        this.name = other.name;
        this.origin = other.origin;
        this.value = other.value;
        this.creationTimestamp = other.creationTimestamp;
        this.active = other.active;
        this.triggerEventName = other.triggerEventName;
        this.triggerEvent = other.triggerEvent;
        this.timeToLive = other.timeToLive;
        this.expiredEvent = other.expiredEvent;
        this.triggerTimeout = other.triggerTimeout;
        this.timedOutEvent = other.timedOutEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to finishObjectHeader at the end, so both calls must
        // stay paired around every field write. Each field id must stay unique and must not
        // change, because the reading side finds fields by id.
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 2, this.name, false);
        ParcelUtils.writeString(parcel, 3, this.origin, false);
        ParcelUtils.writeParcelable(parcel, 4, this.value, i, false);
        ParcelUtils.writeLong(parcel, 5, this.creationTimestamp);
        ParcelUtils.writeBoolean(parcel, 6, this.active);
        ParcelUtils.writeString(parcel, 7, this.triggerEventName, false);
        ParcelUtils.writeParcelable(parcel, 8, this.triggerEvent, i, false);
        ParcelUtils.writeLong(parcel, 9, this.timeToLive);
        ParcelUtils.writeParcelable(parcel, 10, this.expiredEvent, i, false);
        ParcelUtils.writeLong(parcel, 11, this.triggerTimeout);
        ParcelUtils.writeParcelable(parcel, 12, this.timedOutEvent, i, false);
        ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
