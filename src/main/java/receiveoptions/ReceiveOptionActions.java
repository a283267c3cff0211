package receiveoptions;

/**
 * The checkout chooser's action: the binding's continue click sends the PIN.
 */
public interface ReceiveOptionActions extends app.checkout.ReceiveOptionActions {
    void sendOtp();

    @Override
    default void onContinue() {
        sendOtp();
    }
}
