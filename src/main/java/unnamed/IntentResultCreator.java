/*
 * Rebuilds a StatusResult from a parcel of tagged fields, reading headers until the object's end
 * offset and skipping ids it does not know.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = NullChecks.validateObjectHeader(parcel);
    int versionCode = 0;
    Intent intent = null;
    int statusCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The low 16 bits give the field id; fields that never appear keep 0 or null.
      switch (65535 & header) {
        default:
          NullChecks.skipUnknownField(parcel, header);
          continue;
        case 3:
          intent = NullChecks.createParcelable(parcel, header, Intent.CREATOR);
          continue;
        case 2:
          statusCode = NullChecks.readInt(parcel, header);
          continue;
        // Id 1 leaves the switch to reach the versionCode read below; every other case continues
        // the loop and skips that read.
        case 1:
      }
      versionCode = NullChecks.readInt(parcel, header);
    }
    NullChecks.ensureAtEnd(parcel, end);
    return new StatusResult(versionCode, statusCode, intent);
  }

  @Override
  public final Object[] newArray(int size) {
    return new StatusResult[size];
  }
}
