package unnamed;

import android.os.Parcelable;

/** Stand-in for an ads SDK internal type (obfuscated name): base of the measurement safe parcelables. */
public abstract class i00 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
