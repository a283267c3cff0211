package remote

import app.database.safeApiCall
import app.otp.OtpApi
import app.result.Result
import com.valtelin.pizza.data.models.otp.AccountOtpVerification
import com.valtelin.pizza.data.models.otp.OtpVerification
import com.valtelin.pizza.data.models.otp.VerifyAccountOtp
import com.valtelin.pizza.data.models.otp.VerifyOtp

/**
 * Each method awaits the OtpApi call inside safeApiCall. value is the contact (or channel) and
 * code the second field, in the order the view model passes them.
 */
class OtpRemoteSourceImpl(private val api: OtpApi) : OtpRemoteSource {

    // value = contact info, code = contact type ("email" or "mobile").
    override suspend fun checkAccountOtp(value: String, code: String): Result<AccountOtpVerification> =
        safeApiCall { api.sendPin(code, value).await() }

    // value = the channel the cash-on-delivery PIN is sent through.
    override suspend fun getOtpVerification(value: String): Result<OtpVerification> =
        safeApiCall { api.sendCodPin(value).await() }

    override suspend fun verifyAccountOtp(value: String): Result<VerifyAccountOtp> =
        safeApiCall { api.verifyAccountPin(value).await() }

    // value = the verification type ("otp-sms" or "otp-email"), code = the PIN.
    override suspend fun verifyOtp(value: String, code: String): Result<VerifyOtp> =
        safeApiCall { api.verifyCodPin(code, value).await() }
}
