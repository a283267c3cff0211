/*
 * Single-method callback, with no arguments or result, for a triggered action.
 */
package app.listener;

public interface ActionListener {
    void onAction();
}
