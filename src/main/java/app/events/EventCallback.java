/*
 * Callback with a single notification, onEvent, that takes no arguments.
 */
package app.events;

public interface EventCallback {
    void onEvent();
}
