package otpcallback;

import address.AddressFormViewModel;

/**
 * The OTP screen's actions: the binding's continue and resend clicks verify the PIN and send a
 * new one.
 */
public interface OtpActionListener extends AddressFormViewModel {
    void verifyOtp();

    void resendOtp();

    @Override
    default void onContinueClick() {
        verifyOtp();
    }

    @Override
    default void onResendClick() {
        resendOtp();
    }
}
