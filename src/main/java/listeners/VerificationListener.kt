package listeners

/**
 * The e-mail verification screen's presenter under the names VerificationFragment implements; the
 * binding calls them through lk.ActionLabel.
 */
interface VerificationListener : lk.ActionLabel {
    fun resendVerificationEmail()

    fun navigateToLogin()

    override fun onResend() = resendVerificationEmail()

    override fun onContinue() = navigateToLogin()
}
