package com.google.android.gms.ads.query;

/** Stand-in for the Google Mobile Ads query info (a type only). */
public final class QueryInfo {
}
