/*
 * Declares the screen callbacks for showing loading, retry, empty and content states, on top of
 * LifecycleCallback.
 */
package app.callbacks3;

import app.navigation.LifecycleCallback;

public interface ScreenCallback extends LifecycleCallback {
   void showLoading();

   void hideLoading();

   void onRetry();

   void showEmpty();

   void showContent();
}
