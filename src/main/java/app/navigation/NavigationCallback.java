/*
 * Adds open, close, refresh, reset and retry events, and routes the inherited social sign-in pair
 * to its own signInWith methods through default implementations.
 */
package app.navigation;

public interface NavigationCallback extends LifecycleCallback {

    void onOpen();

    void onClose();

    void onRefresh();

    void onReset();

    void onRetry();

    /** The login screen's names for the social sign-in pair. */
    void signInWithGoogle();

    void signInWithFacebook();

    @Override
    default void startGoogleSignIn() {
        signInWithGoogle();
    }

    @Override
    default void startFacebookSignIn() {
        signInWithFacebook();
    }
}
