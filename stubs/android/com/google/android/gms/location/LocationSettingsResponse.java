package com.google.android.gms.location;

/** Stand-in for a passed location-settings check (Google Play services can't run here). */
public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
