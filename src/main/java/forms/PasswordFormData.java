package forms;

import passwords.PasswordStrength;

/**
 * The registration form as it is being filled in. The view model edits one instance in place and
 * sets it again, so any field may still be null.
 */
public class PasswordFormData {
    private String email;
    private String oldPassword;
    private String phone;
    private String password;
    private String confirmPassword;
    private PasswordStrength passwordStrength;
    private boolean agreed;
    private boolean receivePromotions;

    /**
     * The whole form (the Java watchers' constructor): e-mail, phone, old password, password,
     * confirmation, strength, terms agreed and promotions wanted; the last argument (which of the
     * others are left at their defaults) adds nothing, as the defaults are the values passed.
     */
    public PasswordFormData(String email, String phone, String oldPassword, String password, String confirmPassword,
            PasswordStrength passwordStrength, boolean agreed, boolean receivePromotions, int defaults) {
        this(email, phone, password, confirmPassword, passwordStrength);
        this.oldPassword = oldPassword;
        this.agreed = agreed;
        this.receivePromotions = receivePromotions;
    }

    public PasswordFormData(String email, String phone, String password, String confirmPassword, PasswordStrength passwordStrength) {
        this.email = email;
        this.phone = phone;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.passwordStrength = passwordStrength;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getConfirmPassword() {
        return this.confirmPassword;
    }

    public final PasswordStrength getPasswordStrength() {
        return this.passwordStrength;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    /**
     * Sets the rated strength of the password (the view model's setCountry).
     */
    public final void setCountry(PasswordStrength passwordStrength) {
        this.passwordStrength = passwordStrength;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /** Whether the terms and the data privacy policy are agreed to (the terms box). */
    public final boolean isAgreed() {
        return this.agreed;
    }

    public final void setTermsAndConditions(boolean agreed) {
        this.agreed = agreed;
    }

    /** Whether news and promotions are wanted (the promotions box). */
    public final boolean isReceivePromotions() {
        return this.receivePromotions;
    }

    public final void setReceivePromotions(boolean receivePromotions) {
        this.receivePromotions = receivePromotions;
    }

    /** The current password of the change-password form. */
    public final String getOldPassword() {
        return this.oldPassword;
    }

    public final void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    /** The new password of the reset and change forms is this form's password. */
    public final String getNewPassword() {
        return this.password;
    }

    public final String getConfirmNewPassword() {
        return this.confirmPassword;
    }
}
