package com.google.android.gms.ads.mediation;

/** Stand-in for the Google Mobile Ads mediation load callback. */
public interface MediationAdLoadCallback {
    Object onSuccess(Object ad);

    void onFailure(String error);
}
