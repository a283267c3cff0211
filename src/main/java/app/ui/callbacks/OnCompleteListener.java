/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package app.ui.callbacks;

public interface OnCompleteListener {
    void onComplete();
}
