package app.tracker;

/**
 * Listener of a single action button, such as the "show more" row of the order lists.
 */
public interface ActionViewModel {
    void onClick();
}
