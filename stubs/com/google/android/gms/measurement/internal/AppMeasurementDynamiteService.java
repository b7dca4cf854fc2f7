package com.google.android.gms.measurement.internal;

import unnamed.AppMeasurementInstance;

/** Stand-in for the measurement SDK's dynamite service: holds the measurement instance. */
public class AppMeasurementDynamiteService {
    public AppMeasurementInstance c;
}
