package usecase;

import app.otp2.OtpRepository;

/**
 * The account send-pin use case (OtpVerificationUseCases.postSendPinAsync); the view model calls
 * the repository it holds.
 */
public final class SendPinUseCase {
    public final OtpRepository value;

    public SendPinUseCase(OtpRepository value) {
        this.value = value;
    }
}
