/*
 * Declares the single call that injects dependencies into an activity.
 */
package app.checkout;

public interface ActivityComponent {
    public void injectActivity();
}
