package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.search.SearchAdRequest;

/** Stand-in for an ads SDK internal type: the search-ad settings parcel of a request; its query is the one field. */
public final class AdSizeInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdSizeInfo> CREATOR = new Parcelable.Creator<AdSizeInfo>() {
        @Override
        public AdSizeInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String query = null;
            while (parcel.dataPosition() < end) {
                int tag = parcel.readInt();
                if ((tag & 0xFFFF) == 1) {
                    query = SafeParcelReader.createString(parcel, tag);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, tag);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AdSizeInfo(query);
        }

        @Override
        public AdSizeInfo[] newArray(int size) {
            return new AdSizeInfo[size];
        }
    };

    public final String query;

    public AdSizeInfo(SearchAdRequest request) {
        this(request.getQuery());
    }

    public AdSizeInfo(String query) {
        this.query = query;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, query, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
