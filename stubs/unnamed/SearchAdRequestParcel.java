package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.search.SearchAdRequest;

/** Stand-in for an ads SDK internal type: the search-ad settings parcel of a request; its query is the one field. */
public final class SearchAdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SearchAdRequestParcel> CREATOR = new Parcelable.Creator<SearchAdRequestParcel>() {
        @Override
        public SearchAdRequestParcel createFromParcel(Parcel parcel) {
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
            return new SearchAdRequestParcel(query);
        }

        @Override
        public SearchAdRequestParcel[] newArray(int size) {
            return new SearchAdRequestParcel[size];
        }
    };

    public final String query;

    public SearchAdRequestParcel(SearchAdRequest request) {
        this(request.getQuery());
    }

    public SearchAdRequestParcel(String query) {
        this.query = query;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, query, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
