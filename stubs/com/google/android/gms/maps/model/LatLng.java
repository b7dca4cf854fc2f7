package com.google.android.gms.maps.model;

import java.io.Serializable;

/** Stand-in for the maps SDK's coordinate pair. */
public final class LatLng implements Serializable {
    public final double latitude;
    public final double longitude;

    /**
     * Stores both values as given; the Maps SDK's LatLng clamps latitude to -90..90 and wraps
     * longitude into -180..180.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
