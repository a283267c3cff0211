/*
 * Declares a single no-argument callback that implementers run when an action completes.
 */
package app.product.info;

public interface ActionCallback {
    void onDone();
}
