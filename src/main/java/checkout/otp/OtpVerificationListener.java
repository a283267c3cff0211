/*
 * A single callback that BaseOtpActivity invokes once during its injection step.
 */
package checkout.otp;

public interface OtpVerificationListener {
    void onVerified();
}
