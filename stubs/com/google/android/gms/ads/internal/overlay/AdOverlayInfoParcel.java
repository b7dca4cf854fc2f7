package com.google.android.gms.ads.internal.overlay;

/** Stand-in for the Google Mobile Ads overlay info parcel (a type only). */
public final class AdOverlayInfoParcel {
}
