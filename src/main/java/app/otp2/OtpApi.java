/*
 * Declares OTP verification calls in Kotlin suspend form: each takes its inputs plus a
 * Continuation and returns Object, which is either the finished Result or a suspension marker.
 */
package app.otp2;

import com.valtelin.pizza.data.models.otp.AccountOtpVerification;
import com.valtelin.pizza.data.models.otp.OtpVerification;
import com.valtelin.pizza.data.models.otp.VerifyAccountOtp;
import com.valtelin.pizza.data.models.otp.VerifyOtp;

import app.result.Result;
import kotlin.coroutines.Continuation;

public interface OtpApi {
    Object verifyAccountOtp(String otp, Continuation<? super Result<VerifyAccountOtp>> continuation);

    /**
     * Takes email and password, unlike the two OTP-string calls.
     */
    Object checkAccountOtp(String email, String password,
                            Continuation<? super Result<AccountOtpVerification>> continuation);

    Object getOtpVerification(String otp, Continuation<? super Result<OtpVerification>> continuation);

    Object verifyOtp(String email, String password, Continuation<? super Result<VerifyOtp>> continuation);

}
