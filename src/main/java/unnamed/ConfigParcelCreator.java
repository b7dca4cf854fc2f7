package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a header-delimited ConfigData. Fields that are absent keep their defaults of 0 or null.
 */
public final class ConfigParcelCreator implements Parcelable.Creator {
  /**
   * Creates a {@code ConfigData} object from a {@code Parcel} object.
   *
   * @param parcel {@code Parcel} object to be deserialized to a {@code ConfigData} object.
   */
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    String string = null;
    String string2 = null;

    int version = 0;
    int maxFlagsUpdateTime = 0;
    int maxConfigsUpdateRequests = 0;
    final int end = ParcelUtils.readHeader(parcel);

    while (parcel.dataPosition() < end) {
      int i = parcel.readInt();
      // The low 16 bits hold the field id
      switch (0xffff & i) {
        default:
          // Unknown ids are skipped, so extra fields from the writer do not break reading.
          ParcelUtils.skipUnknown(parcel, i);
          break;

        case 1:
          version = ParcelUtils.readInt(parcel, i);
          break;

        case 2:
          maxFlagsUpdateTime = ParcelUtils.readInt(parcel, i);
          break;

        case 3:
          string = ParcelUtils.readString(parcel, i);
          break;

        case 4:
          string2 = ParcelUtils.readString(parcel, i);
          break;

        case 5:
          maxConfigsUpdateRequests = ParcelUtils.readInt(parcel, i);
          break;
      }
    }

    ParcelUtils.finishHeader(parcel, end);

    // Field 5 is passed third, before the two strings from ids 3 and 4.
    return new ConfigData(version, maxFlagsUpdateTime, maxConfigsUpdateRequests, string, string2);
  }

  @Override
  public final Object[] newArray(final int i) {
    return new ConfigData[i];
  }
}
