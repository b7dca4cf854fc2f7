package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a FlagData. Only field id 2 is kept, and every other id is skipped.
 */
public final class FlagParcelCreator implements Parcelable.Creator {
  /**
   * Creates a {@code FlagData} object from a {@code Parcel} object.
   *
   * @param parcel {@code Parcel} object to be deserialized to a {@code FlagData} object.
   */
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    // Stays 0 when field 2 is absent.
    int value = 0;
    final int end = ParcelUtils.readHeader(parcel);

    while (parcel.dataPosition() < end) {
      int i = parcel.readInt();
      // The low 16 bits hold the field id
      switch (0xffff & i) {
        default:
          ParcelUtils.skipUnknown(parcel, i);
          break;

        case 2:
          value = ParcelUtils.readInt(parcel, i);
      }
    }

    ParcelUtils.finishHeader(parcel, end);

    return new FlagData(value);
  }

  @Override
  public final Object[] newArray(final int i) {
    return new FlagData[i];
  }
}
