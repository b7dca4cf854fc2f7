/*
 * Carries a key string and a value string across a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPairParcelable extends AbstractSafeParcelable {
  public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();

  public final String key;

  public final String value;

  public StringPairParcelable(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Both strings are written inside one header, the key as field 1 and the value as field 2.
    // finishHeader closes the header with the returned token.
    int token = GmsCommonUtils.beginHeader(parcel);
    GmsCommonUtils.writeString(parcel, 1, this.key, false);
    GmsCommonUtils.writeString(parcel, 2, this.value, false);
    GmsCommonUtils.finishHeader(parcel, token);
  }
}
