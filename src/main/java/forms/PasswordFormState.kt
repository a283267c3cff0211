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
) : PasswordFormData(email, null, password, null, country)
