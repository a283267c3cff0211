package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the fused location provider (Google Play services can't run here): the device is at
 * the point the system property "snr.device.location" ("latitude,longitude") names; without it the
 * last location is unknown (null), as on a device that never had a fix.
 */
public final class FusedLocationProviderClient {
    FusedLocationProviderClient() {
    }

    static Location deviceLocation() {
        String setting = System.getProperty("snr.device.location");
        if (setting == null || !setting.contains(",")) {
            return null;
        }
        String[] parts = setting.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(deviceLocation());
    }
}
