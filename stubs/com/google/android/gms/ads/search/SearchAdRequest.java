package com.google.android.gms.ads.search;

/** Stand-in for the Google Mobile Ads search ad request: its query. */
public final class SearchAdRequest {
    private final String query;

    public SearchAdRequest(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
