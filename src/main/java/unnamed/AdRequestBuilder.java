/*
 * Turns an AdRequestParams into the AdRequestData sent with an ad load. Most fields are copied
 * across, with empty or unset values turned into null or -1. The code also finds the class outside
 * the app that called a loadAd method by walking the current stack. It merges the child-directed,
 * under-age and content-rating settings with the global RequestConfiguration, and for each the
 * stricter value wins.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.search.SearchAdRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public final class AdRequestBuilder {
    public static final AdRequestBuilder INSTANCE = new AdRequestBuilder();

    public static AdRequestData buildAdRequest(Context context, AdRequestParams adRequestParams) {
        Date date = adRequestParams.birthday;
        int i = -1;
        // Birthday as epoch milliseconds, or -1 when none is set.
        long time = date != null ? date.getTime() : -1L;
        String contentUrl = adRequestParams.contentUrl;
        int gender = adRequestParams.gender;
        Set<String> keywords = adRequestParams.keywords;
        // An empty keyword set becomes null, not an empty list, and a non-empty set is copied into
        // a fixed list.
        List keywordList = !keywords.isEmpty() ? Collections.unmodifiableList(new ArrayList(keywords)) : null;
        boolean testDevice = adRequestParams.isTestDevice(context);
        Location location = adRequestParams.location;
        // Extras are looked up by the AdMobAdapter class name; the result is null if none were
        // added under that key.
        Bundle bundle = adRequestParams.networkExtras.getBundle(AdMobAdapter.class.getName());
        StringPairParcelable stringPairParcelable = null;
        AdInfo adInfo = adRequestParams.adInfo;
        if (adInfo != null) {
            // Falls back to an empty value when the query info has no entry in the shared map.
            String queryInfoValue = AdSdkCore.INSTANCE.queryInfoMap.containsKey(adInfo.getQueryInfo()) ? AdSdkCore.INSTANCE.queryInfoMap.get(adRequestParams.adInfo.getQueryInfo()) : "";
            AdInfo requestAdInfo = adRequestParams.adInfo;
            stringPairParcelable = new StringPairParcelable(requestAdInfo.getAdString(), queryInfoValue);
        }
        boolean manualImpressionsEnabled = adRequestParams.manualImpressionsEnabled;
        String publisherProvidedId = adRequestParams.publisherProvidedId;
        SearchAdRequest searchAdRequest = adRequestParams.searchAdRequest;
        // The search request is wrapped only when present, otherwise it stays null.
        SearchAdRequestParcel adSizeInfo = searchAdRequest != null ? new SearchAdRequestParcel(searchAdRequest) : null;
        String requestPackage = null;
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            String packageName = applicationContext.getPackageName();
            AdUtils adUtils = AdSdkCore.INSTANCE.adUtils;
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // Finds the class that called one of the SDK's loadAd methods
            while (true) {
                // i starts at -1, so the first pass reads frame 0.
                i++;
                // The loop stops one frame early because a match reads the following frame, so
                // running out of frames leaves no caller.
                if (i + 1 >= stackTrace.length) {
                    requestPackage = null;
                    break;
                }
                StackTraceElement stackTraceElement = stackTrace[i];
                String className = stackTraceElement.getClassName();
                if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (AdUtils.AD_VIEW_CLASS.equalsIgnoreCase(className) || AdUtils.INTERSTITIAL_AD_CLASS.equalsIgnoreCase(className) || AdUtils.AD_LOADER_CLASS.equalsIgnoreCase(className) || AdUtils.PUBLISHER_AD_VIEW_CLASS.equalsIgnoreCase(className) || AdUtils.PUBLISHER_INTERSTITIAL_AD_CLASS.equalsIgnoreCase(className) || AdUtils.SEARCH_AD_VIEW_CLASS.equalsIgnoreCase(className))) {
                    // Frame i+1 called frame i, so this is the caller of loadAd: if frame 5 is
                    // loadAd on an ad view class, frame 6's class is taken.
                    requestPackage = stackTrace[i + 1].getClassName();
                    break;
                }
            }
            if (packageName != null) {
                // Shortens the package name to its first three parts
                StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
                StringBuilder sb = new StringBuilder();
                if (stringTokenizer.hasMoreElements()) {
                    sb.append(stringTokenizer.nextToken());
                    // One part is taken above and at most two more here, so "a.b.c.d" becomes
                    // "a.b.c" and "a.b" stays "a.b".
                    int tokensLeft = 2;
                    while (true) {
                        if (tokensLeft-- <= 0 || !stringTokenizer.hasMoreElements()) {
                            break;
                        }
                        sb.append(".");
                        sb.append(stringTokenizer.nextToken());
                    }
                    packageName = sb.toString();
                }
                // The caller is kept only when its class name does not contain the app's shortened
                // package.
                if (requestPackage != null && requestPackage.contains(packageName)) {
                    requestPackage = null;
                }
            } else {
                // Without a package name no caller is reported; with no application context
                // requestPackage also stays null.
                requestPackage = null;
            }
        }
        boolean designedForFamilies = adRequestParams.designedForFamilies;
        RequestConfiguration configuration = AdSettings.getInstance().requestConfiguration;
        // The larger of the per-request and global values is used, for this tag and the next.
        int tagForChildDirectedTreatment = Math.max(adRequestParams.tagForChildDirectedTreatment, configuration.getTagForChildDirectedTreatment());
        int tagForUnderAgeOfConsent = Math.max(adRequestParams.tagForUnderAgeOfConsent, configuration.getTagForUnderAgeOfConsent());
        // The rating that sits later in RequestConfiguration.zzacu wins. A value not in that list
        // has index -1, so it loses to any listed one.
        String maxAdContentRating = Collections.max(Arrays.asList(adRequestParams.maxAdContentRating, configuration.getMaxAdContentRating()),
                (first, second) -> RequestConfiguration.zzacu.indexOf(first) - RequestConfiguration.zzacu.indexOf(second));
        ArrayList neighboringContentUrls = new ArrayList();
        neighboringContentUrls.addAll(adRequestParams.neighboringContentUrls);
        // Category exclusions are copied into a fixed list, and the neighboring content URLs into
        // the new list built above.
        return new AdRequestData(8, time, bundle, gender, keywordList, testDevice, tagForChildDirectedTreatment, manualImpressionsEnabled, publisherProvidedId, adSizeInfo, location, contentUrl, adRequestParams.networkExtras, adRequestParams.customTargeting, Collections.unmodifiableList(new ArrayList(adRequestParams.categoryExclusions)), adRequestParams.requestAgent, requestPackage, designedForFamilies, stringPairParcelable, tagForUnderAgeOfConsent, maxAdContentRating, neighboringContentUrls);
    }
}
