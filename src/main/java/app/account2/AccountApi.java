/*
 * Account operations: contact validation, profile fetch and update, password-change OTP send and
 * verify, and account deletion. Each method takes a Continuation and returns Object, the shape
 * Kotlin gives suspend functions. The typed outcome arrives wrapped in Result through the
 * continuation.
 */
package app.account2;

import app.result.Result;

import com.valtelin.pizza.data.models.account.AccountChangePasswordOtp;
import com.valtelin.pizza.data.models.account.AccountChangePasswordVerifyOtp;
import com.valtelin.pizza.data.models.account.AccountDelete;
import com.valtelin.pizza.data.models.account.AccountEmailPhoneValid;

import account.AccountDetails2;

import kotlin.coroutines.Continuation;

public interface AccountApi<Fields> {
    Object validateEmailPhone(String mobileNumber, String verificationType, Continuation<? super Result<AccountEmailPhoneValid>> continuation);

    /**
     * Unlike the other calls, the continuation here is raw, so the result type is not fixed by
     * this signature.
     */
    Object fetchProfile(AccountDetails2 accountDetails, Continuation continuation);

    Object sendChangePasswordOtp(String phoneNumber, String email, String verificationType, Continuation<? super Result<AccountChangePasswordOtp>> continuation);

    Object verifyChangePasswordOtp(String resetToken, String otpCode, Continuation<? super Result<AccountChangePasswordVerifyOtp>> continuation);

    Object deleteAccount(String reasonToLeave, Continuation<? super Result<AccountDelete>> continuation);

    Object updateProfile(AccountDetails2 accountDetails, Continuation continuation);
}
