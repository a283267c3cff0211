/*
 * Injection target that the activity base obtains through get() and calls.
 */
package password.change.ui;

public interface ChangePasswordComponent {
    void inject();
}
