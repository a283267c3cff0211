/*
 * Declares two click hooks, one primary action and one secondary.
 */
package app.callbacks;

public interface ActionCallbacks {

  void onPrimaryClick();

  void onSecondaryClick();
}
