package com.google.android.gms.maps;

/** Stand-in for the Maps SDK's ready callback (Google Maps rendering can't run here). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
