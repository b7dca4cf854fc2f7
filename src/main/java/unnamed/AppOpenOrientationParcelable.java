/*
 * Parcelable wrapper that carries one app-open ad orientation value in safe-parcel format.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenOrientationParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppOpenOrientationParcelable> CREATOR = new ParcelableIntCreator();

    @AppOpenAd.AppOpenAdOrientation
    public final int orientation;

    public AppOpenOrientationParcelable(@AppOpenAd.AppOpenAdOrientation int orientation) {
        this.orientation = orientation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // endHeader takes the position returned by beginHeader, so these two calls must bracket
        // every field write.
        int dest = ParcelUtils.beginHeader(parcel);
        // Field id 2 is the key under which a reader finds the orientation.
        ParcelUtils.writeInt(parcel, 2, this.orientation);
        ParcelUtils.endHeader(parcel, dest);
    }
}
