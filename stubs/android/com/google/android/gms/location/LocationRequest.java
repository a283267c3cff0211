package com.google.android.gms.location;

/** Stand-in for a location request (Google Play services can't run here): built from a priority and an interval. */
public final class LocationRequest {
    private LocationRequest() {
    }

    public static final class Builder {
        public Builder(int priority, long intervalMillis) {
        }

        public LocationRequest build() {
            return new LocationRequest();
        }
    }
}
