package com.google.android.gms.ads.appopen;

/** Stand-in for the Google Mobile Ads AppOpenAd: only its orientation annotation is used. */
public abstract class AppOpenAd {
    /** Marks an int that holds an app-open ad orientation. */
    public @interface AppOpenAdOrientation {
    }
}
