package com.google.android.gms.maps;

/** Stand-in for a camera move (Google Maps rendering can't run here): the map draws nothing, so the move holds nothing. */
public final class CameraUpdate {
    CameraUpdate() {
    }
}
