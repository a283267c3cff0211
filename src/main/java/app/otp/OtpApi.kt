/*
 * Declares form-encoded POST endpoints for sending and verifying PINs, one pair under v1/user and
 * one under v1/checkout; every call returns a Deferred, so callers must await it to get the parsed
 * response.
 */
package app.otp

import com.valtelin.pizza.data.models.otp.AccountOtpVerification
import com.valtelin.pizza.data.models.otp.OtpVerification
import com.valtelin.pizza.data.models.otp.VerifyAccountOtp
import com.valtelin.pizza.data.models.otp.VerifyOtp
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OtpApi {

    @FormUrlEncoded
    @POST("v1/user/send-pin")
    fun sendPin(
        @Field("verify_through") verify_through: String,
        @Field("email_or_mobileno") email_or_mobileno: String,
    ): Deferred<AccountOtpVerification>

    @FormUrlEncoded
    @POST("v1/user/verify-pin")
    fun verifyAccountPin(
        @Field("pin_code") pinCode: String,
    ): Deferred<VerifyAccountOtp>

    /**
     * Carries a type field beside pin_code, which verifyAccountPin does not send.
     */
    @FormUrlEncoded
    @POST("v1/checkout/cod-verify-pin")
    fun verifyCodPin(
        @Field("pin_code") pinCode: String,
        @Field("type") type: String,
    ): Deferred<VerifyOtp>

    /**
     * Sends only verify_through, with no email_or_mobileno field as sendPin has.
     */
    @FormUrlEncoded
    @POST("v1/checkout/cod-send-pin")
    fun sendCodPin(
        @Field("verify_through") verify_through: String,
    ): Deferred<OtpVerification>
}
