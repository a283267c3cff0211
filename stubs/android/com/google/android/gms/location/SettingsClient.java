package com.google.android.gms.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the location-settings client (Google Play services can't run here): the device's
 * location is on when the system property "snr.device.location" ("latitude,longitude") names it;
 * otherwise the check fails as a device without location services does (status 8502).
 */
public final class SettingsClient {
    static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (FusedLocationProviderClient.deviceLocation() == null) {
            return Tasks.forException(new ApiException(new Status(SETTINGS_CHANGE_UNAVAILABLE, "Location services are off")));
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
