package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.search.SearchAdRequest;

/** Stand-in for an ads SDK internal type: what a publisher set on an ad request. */
public final class AdRequestParams {
    public Date birthday;
    public String contentUrl;
    public int gender = -1;
    public Set<String> keywords = new HashSet<>();
    public Location location;
    public Bundle networkExtras = new Bundle();
    public Bundle customTargeting = new Bundle();
    public AdInfo adInfo;
    public boolean manualImpressionsEnabled;
    public String publisherProvidedId;
    public SearchAdRequest searchAdRequest;
    public boolean designedForFamilies;
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
    public String maxAdContentRating;
    public Collection<String> neighboringContentUrls = new ArrayList<>();
    public Collection<String> categoryExclusions = new ArrayList<>();
    public String requestAgent;
    public boolean testDevice;

    /**
     * This stub returns the stored testDevice flag and ignores the context, whereas the SDK's
     * isTestDevice(Context) checks whether this device's hashed ID is among the request's test
     * devices.
     */
    public boolean isTestDevice(Context context) {
        return testDevice;
    }
}
