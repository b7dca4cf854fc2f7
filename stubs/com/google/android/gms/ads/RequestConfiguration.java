package com.google.android.gms.ads;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the Google Mobile Ads request configuration: child-directed and under-age tags and the content rating. */
public class RequestConfiguration {
    /** The content ratings from least to most mature. */
    public static final List<String> zzacu = Arrays.asList("G", "PG", "T", "MA");

    private final int tagForChildDirectedTreatment;
    private final int tagForUnderAgeOfConsent;
    private final String maxAdContentRating;

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
    }

    public int getTagForChildDirectedTreatment() {
        return tagForChildDirectedTreatment;
    }

    public int getTagForUnderAgeOfConsent() {
        return tagForUnderAgeOfConsent;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }
}
