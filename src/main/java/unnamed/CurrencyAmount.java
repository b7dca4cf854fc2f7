/*
 * Immutable money value made of a type, a precision, a currency code and an integer amount. It is
 * read from JSON or written to a Parcel as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CurrencyAmount extends AbstractSafeParcelable {
  public static final Parcelable.Creator<CurrencyAmount> CREATOR = new CurrencyAmountCreator();

  public final int type;
  public final int precision;
  public final String currency;
  public final long amount;

  public CurrencyAmount(int type, int precision, String currency, long amount) {
    this.type = type;
    this.precision = precision;
    this.currency = currency;
    this.amount = amount;
  }

  /**
   * All four keys, type_num, precision_num, currency and value, must be present; a missing or
   * non-numeric one throws JSONException instead of falling back to a default.
   */
  public static CurrencyAmount fromJson(JSONObject currencyString) throws JSONException {
    return new CurrencyAmount(
            currencyString.getInt("type_num"),
            currencyString.getInt("precision_num"),
            currencyString.getString("currency"),
            currencyString.getLong("value")
    );
  }

  @Override public final void writeToParcel(Parcel parcel, int flags) {
    // Fields 1 to 4 are written between beginHeader and endHeader, and endHeader takes the
    // position beginHeader returned; the reader behind CREATOR must use the same numbers.
    int recordHeader = ParcelUtils.beginHeader(parcel);
    ParcelUtils.writeInt(parcel, 1, type);
    ParcelUtils.writeInt(parcel, 2, precision);
    ParcelUtils.writeString(parcel, 3, currency, false);
    ParcelUtils.writeLong(parcel, 4, amount);
    ParcelUtils.endHeader(parcel, recordHeader);
  }
}
