package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/** Stand-in for an ads SDK internal type: rebuilds AdRequestData from the fields its writeToParcel writes. */
public final class AdRequestCreator implements Parcelable.Creator<AdRequestData> {
    @Override
    public AdRequestData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        long timestamp = 0L;
        Bundle extras = null;
        int tagForChild = 0;
        List<String> keywords = null;
        boolean manualImpressions = false;
        int requestType = 0;
        boolean overrideTestAds = false;
        String contentUrl = null;
        SearchAdRequestParcel searchAdRequest = null;
        Location location = null;
        String requestAgent = null;
        Bundle requestExtras = null;
        Bundle adExtras = null;
        List<String> testDevices = null;
        String mediationConfig = null;
        String publisherId = null;
        boolean designedForFamilies = false;
        StringPairParcelable targeting = null;
        int requestFlags = 0;
        String clientId = null;
        List<String> categories = null;
        while (parcel.dataPosition() < end) {
            int tag = parcel.readInt();
            switch (tag & 0xFFFF) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, tag);
                    break;
                case 2:
                    timestamp = SafeParcelReader.readLong(parcel, tag);
                    break;
                case 3:
                    extras = SafeParcelReader.createBundle(parcel, tag);
                    break;
                case 4:
                    tagForChild = SafeParcelReader.readInt(parcel, tag);
                    break;
                case 5:
                    keywords = SafeParcelReader.createStringList(parcel, tag);
                    break;
                case 6:
                    manualImpressions = SafeParcelReader.readBoolean(parcel, tag);
                    break;
                case 7:
                    requestType = SafeParcelReader.readInt(parcel, tag);
                    break;
                case 8:
                    overrideTestAds = SafeParcelReader.readBoolean(parcel, tag);
                    break;
                case 9:
                    contentUrl = SafeParcelReader.createString(parcel, tag);
                    break;
                case 10:
                    searchAdRequest = SafeParcelReader.createParcelable(parcel, tag, SearchAdRequestParcel.CREATOR);
                    break;
                case 11:
                    location = SafeParcelReader.createParcelable(parcel, tag, Location.CREATOR);
                    break;
                case 12:
                    requestAgent = SafeParcelReader.createString(parcel, tag);
                    break;
                case 13:
                    requestExtras = SafeParcelReader.createBundle(parcel, tag);
                    break;
                case 14:
                    adExtras = SafeParcelReader.createBundle(parcel, tag);
                    break;
                case 15:
                    testDevices = SafeParcelReader.createStringList(parcel, tag);
                    break;
                case 16:
                    mediationConfig = SafeParcelReader.createString(parcel, tag);
                    break;
                case 17:
                    publisherId = SafeParcelReader.createString(parcel, tag);
                    break;
                case 18:
                    designedForFamilies = SafeParcelReader.readBoolean(parcel, tag);
                    break;
                case 19:
                    targeting = SafeParcelReader.createParcelable(parcel, tag, StringPairParcelable.CREATOR);
                    break;
                case 20:
                    requestFlags = SafeParcelReader.readInt(parcel, tag);
                    break;
                case 21:
                    clientId = SafeParcelReader.createString(parcel, tag);
                    break;
                case 22:
                    categories = SafeParcelReader.createStringList(parcel, tag);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, tag);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdRequestData(version, timestamp, extras, tagForChild, keywords, manualImpressions, requestType, overrideTestAds, contentUrl, searchAdRequest, location, requestAgent, requestExtras, adExtras, testDevices, mediationConfig, publisherId, designedForFamilies, targeting, requestFlags, clientId, categories);
    }

    @Override
    public AdRequestData[] newArray(int size) {
        return new AdRequestData[size];
    }
}
