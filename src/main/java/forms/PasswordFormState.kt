package forms

import passwords.PasswordStrength

/**
 * A new registration form holding only the fields given; the view model starts one when the first
 * field is set.
 */
class PasswordFormState @JvmOverloads constructor(
    email: String? = null,
    password: String? = null,
    country: PasswordStrength? = null
) : PasswordFormData(email, null, password, null, country) {
    /** The whole form, as the Java watchers build it (see PasswordFormData's constructor). */
    constructor(
        email: String?, phone: String?, oldPassword: String?, password: String?, confirmPassword: String?,
        strength: PasswordStrength?, agreed: Boolean, receivePromotions: Boolean, defaults: Int
    ) : this(email, password, strength) {
        setPhone(phone)
        setOldPassword(oldPassword)
        setConfirmPassword(confirmPassword)
        setTermsAndConditions(agreed)
        setReceivePromotions(receivePromotions)
    }
}
