package com.google.android.gms.ads.mediation.rtb;

/** Stand-in for the Google Mobile Ads RTB signal callbacks. */
public interface SignalCallbacks {
    void onSuccess(String signals);

    void onFailure(String error);
}
