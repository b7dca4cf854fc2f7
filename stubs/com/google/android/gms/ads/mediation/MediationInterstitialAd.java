package com.google.android.gms.ads.mediation;

/** Stand-in for the Google Mobile Ads mediation interstitial ad (a type only). */
public interface MediationInterstitialAd {
}
