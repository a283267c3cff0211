package listeners

/**
 * The change-password form's presenter under the name ChangePasswordActivity implements; the
 * binding's submit button calls it through app.registration.RegisterListener.
 */
interface RegisterListener : app.registration.RegisterListener {
    fun onUpdatePasswordClick()

    override fun onSubmitClick() = onUpdatePasswordClick()
}
