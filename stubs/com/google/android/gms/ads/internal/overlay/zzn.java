package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

/** Stand-in for the Google Mobile Ads overlay launcher; the ad overlay is not rebuilt, so it shows nothing. */
public final class zzn {
    public static void zza(Context context, AdOverlayInfoParcel info, boolean inNewTask) {
    }
}
