package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' tasks library, which is not served here: called when a Task
 * fails.
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
