package com.google.android.gms.ads.mediation;

/** Stand-in for the Google Mobile Ads mediation rewarded ad (a type only). */
public interface MediationRewardedAd {
}
