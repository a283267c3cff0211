package address;

/**
 * Presenter of the OTP verification form: continue with the entered PIN, or have it sent again.
 */
public interface AddressFormViewModel {
    void onContinueClick();

    void onResendClick();
}
