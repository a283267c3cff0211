package handlers

import forms.PasswordFormData

/**
 * The registration form's presenter under the names RegisterFragment implements: the binding's
 * register button, terms label and links reach them through registration.RegisterHandler.
 */
interface RegisterHandler : registration.RegisterHandler {
    fun submitRegistration(fields: PasswordFormData)

    fun onPrivacyPolicyClick()

    fun openLogin()

    override fun onRegisterClicked(form: PasswordFormData?) {
        if (form != null) submitRegistration(form)
    }

    override fun onPrivacyClick() = onPrivacyPolicyClick()

    override fun onLabelClicked() = openLogin()
}
