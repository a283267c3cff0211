/*
 * Two no-argument callbacks that implementers use to react to being hidden or shown.
 */
package ui.visibility;

public interface VisibilityCallback {

    public abstract void onHide();

    public abstract void onShow();
}
