package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads overlay holder: the context it launches from. */
public final class zzaol {
    public Context a;
}
