package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter class; only its name keys the network extras. */
public final class AdMobAdapter {
}
