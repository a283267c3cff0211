package yf

/**
 * The account verification chooser's presenter under the name it implements; the binding's
 * continue button calls it through PaymentOption.
 */
interface SendPinListener : PaymentOption {
    fun sendVerificationPin()

    override fun select() = sendVerificationPin()
}
