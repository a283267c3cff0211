package com.google.android.libraries.places.api.model;

/**
 * Stand-in for the Google Maps/Places SDK, which is not served here: one suggested place for a typed query.
 */
public final class AutocompletePrediction {
    private final String placeId;

    public AutocompletePrediction(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }
}
