package remote

import app.result.Result
import com.valtelin.pizza.data.models.otp.AccountOtpVerification
import com.valtelin.pizza.data.models.otp.OtpVerification
import com.valtelin.pizza.data.models.otp.VerifyAccountOtp
import com.valtelin.pizza.data.models.otp.VerifyOtp

/**
 * The PIN requests of the account and cash-on-delivery checks, each answered as a Result.
 */
interface OtpRemoteSource {
    suspend fun checkAccountOtp(value: String, code: String): Result<AccountOtpVerification>

    suspend fun getOtpVerification(value: String): Result<OtpVerification>

    suspend fun verifyAccountOtp(value: String): Result<VerifyAccountOtp>

    suspend fun verifyOtp(value: String, code: String): Result<VerifyOtp>
}
