package com.google.android.gms.location;

/** Stand-in for the fused location provider's priorities (Google Play services can't run here). */
public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
