package registration;

import forms.PasswordFormData;

/**
 * Presenter of the registration form: the register button with the form's data, the label under
 * the password, and the two links in the terms label.
 */
public interface RegisterHandler {
    void onRegisterClicked(PasswordFormData form);

    void onLabelClicked();

    void onTermsClick();

    void onPrivacyClick();
}
