package com.google.android.gms.ads.mediation;

import android.view.View;

/** Stand-in for the Google Mobile Ads mediation banner ad. */
public interface MediationBannerAd {
    View getView();
}
