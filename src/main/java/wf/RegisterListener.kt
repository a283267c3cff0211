package wf

/**
 * The reset-password form's presenter under the name ResetPasswordActivity implements; the
 * binding's submit button calls it through app.register.RegisterListener.
 */
interface RegisterListener : app.register.RegisterListener {
    fun onResetPassword()

    override fun onSubmitClicked() = onResetPassword()
}
