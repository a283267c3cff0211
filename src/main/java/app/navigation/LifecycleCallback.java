package app.navigation;

/**
 * Pause and resume pair. NavigationCallback extends it, so its implementers must handle both.
 */
public interface LifecycleCallback {

    void onPause();

    void onResume();
}
