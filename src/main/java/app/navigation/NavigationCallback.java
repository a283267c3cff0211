package app.navigation;

/**
 * Adds open, close, refresh, reset and retry hooks to the inherited pause and resume pair.
 */
public interface NavigationCallback extends LifecycleCallback {

    void onOpen();

    void onClose();

    void onRefresh();

    void onReset();

    void onRetry();
}
