package unnamed;

import android.os.Parcelable;

/** Stand-in for an ads SDK internal type: base of the safe-parcelable data classes. */
public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
