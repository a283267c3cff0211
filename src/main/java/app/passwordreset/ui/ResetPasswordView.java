/*
 * Single callback that ResetPasswordInjector invokes once on the component.
 */
package app.passwordreset.ui;

public interface ResetPasswordView {
    void navigateToLogin();
}
