package com.google.android.libraries.places.api.net;

/** Stand-in for the Places SDK's client; it answers from Places.KNOWN. */
public class PlacesClient {
}
