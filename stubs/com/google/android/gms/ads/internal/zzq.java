package com.google.android.gms.ads.internal;

import android.util.Log;

import unnamed.DefaultClock;

/** Stand-in for the Google Mobile Ads internal service locator: the clock and an exception reporter; the rest do nothing. */
public final class zzq {
    private static final DefaultClock CLOCK = new DefaultClock();
    private static final ExceptionReporter REPORTER = new ExceptionReporter();

    public static void zzkv() {
    }

    public static void zzkw() {
    }

    public static void zzky() {
    }

    public static ExceptionReporter zzla() {
        return REPORTER;
    }

    public static DefaultClock zzld() {
        return CLOCK;
    }

    /** Logs exceptions the SDK reports. */
    public static final class ExceptionReporter {
        public void reportException(Throwable error, String source) {
            Log.e("Ads", source, error);
        }
    }
}
