package com.google.android.gms.ads.internal;

/** Stand-in for a Google Mobile Ads internal type: the analytics dependency of the ad service. */
public final class zza {
}
