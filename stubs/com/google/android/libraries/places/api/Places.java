package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Places SDK's entry point (the SDK is not served by any registry, and its
 * service can't be reached here). It holds a small list of places that its autocomplete screen
 * and its client answer from.
 */
public final class Places {
    public static final List<Place> KNOWN = Arrays.asList(
            new Place("place-delhi", "New Delhi", "New Delhi, Delhi, India", new LatLng(28.6139, 77.2090)),
            new Place("place-mumbai", "Mumbai", "Mumbai, Maharashtra, India", new LatLng(19.0760, 72.8777)),
            new Place("place-bengaluru", "Bengaluru", "Bengaluru, Karnataka, India", new LatLng(12.9716, 77.5946)),
            new Place("place-kolkata", "Kolkata", "Kolkata, West Bengal, India", new LatLng(22.5726, 88.3639)),
            new Place("place-chennai", "Chennai", "Chennai, Tamil Nadu, India", new LatLng(13.0827, 80.2707)),
            new Place("place-varanasi", "Varanasi", "Varanasi, Uttar Pradesh, India", new LatLng(25.3176, 82.9739)),
            new Place("place-jaipur", "Jaipur", "Jaipur, Rajasthan, India", new LatLng(26.9124, 75.7873)),
            new Place("place-london", "London", "London, United Kingdom", new LatLng(51.5074, -0.1278)),
            new Place("place-newyork", "New York", "New York, NY, USA", new LatLng(40.7128, -74.0060)));

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * Hands out a client even before initialize, where the Places SDK throws an
     * IllegalStateException.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }

    /** The known place with this id, or null. */
    public static Place find(String id) {
        for (Place place : KNOWN) {
            if (place.getId().equals(id)) {
                return place;
            }
        }
        return null;
    }
}
