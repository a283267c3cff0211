package com.google.android.gms.location;

import android.content.Context;

/** Stand-in for the location services' entry point (Google Play services can't run here). */
public final class LocationServices {
    private LocationServices() {
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
