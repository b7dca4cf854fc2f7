package unnamed;

import android.os.Parcel;

/** Stand-in for an ads SDK internal type: the ad size sent to adapters; no fields are read here. */
public final class AdSizeSpec extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel));
    }
}
