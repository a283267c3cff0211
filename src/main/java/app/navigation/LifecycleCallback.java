package app.navigation;

/**
 * The social sign-in pair (the social-buttons row calls it). NavigationCallback and ScreenCallback
 * extend it, so the login screens handle both.
 */
public interface LifecycleCallback {

    void startGoogleSignIn();

    void startFacebookSignIn();
}
