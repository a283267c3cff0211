/*
 * Invoking an instance passes the phone number to the repository's API and returns that call's
 * Result unchanged.
 */
package function

import app.otp2.OtpRepository
import app.result.Result
import com.valtelin.pizza.data.models.otp.OtpVerification

/**
 * The cash-on-delivery send-pin use case (OtpVerificationUseCases.postCodSendPinAsync).
 */
class ProductListFunction(private val repository: OtpRepository) {
    /**
     * As an operator, callers write useCase(phone) instead of naming a method.
     */
    suspend operator fun invoke(phoneNumber: String): Result<OtpVerification> =
        repository.api.getOtpVerification(phoneNumber)
}
