/*
 * Parcelable result holding a status code, a result code and an optional Intent, whose status is
 * derived from the result code alone.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StatusResult extends AbstractSafeParcelable implements HasStatus {
    public static final Parcelable.Creator<StatusResult> CREATOR = new IntentResultCreator();
    public final int statusCode;
    public int resultCode;
    public Intent resultIntent;

    public StatusResult() {
        // The defaults are statusCode 2, resultCode 0 and no Intent, so getStatus() reports
        // success.
        this(2, 0, null);
    }

    public StatusResult(int statusCode, int resultCode, Intent resultIntent) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.resultIntent = resultIntent;
    }

    @Override // unnamed.HasStatus
    public final Status getStatus() {
        // Only resultCode 0 is success. Any other value, such as -1 or 5, gives RESULT_CANCELED,
        // and statusCode is ignored.
        if (this.resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes statusCode, resultCode and resultIntent under ids 1, 2 and 3, inside the header
        // opened here and closed by finishObjectHeader.
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.statusCode);
        ParcelWriter.writeInt(parcel, 2, this.resultCode);
        ParcelWriter.writeParcelable(parcel, 3, this.resultIntent, i, false);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
