/*
 * Implements the OTP API by passing every call straight to the remote source and returning
 * whatever coroutine result or suspension marker it gives. Each method casts the stored
 * OtpRemoteSource to OtpRemoteSourceImpl before calling. This works because the constructor
 * accepts only that implementation and the field is final. No caching, mapping or error handling
 * happens here, so the Result wrappers reach the caller exactly as the remote source returns them.
 */
package account.otp;

import app.otp2.OtpApi;
import app.result.Result;
import com.valtelin.pizza.data.models.otp.AccountOtpVerification;
import com.valtelin.pizza.data.models.otp.OtpVerification;
import com.valtelin.pizza.data.models.otp.VerifyAccountOtp;
import com.valtelin.pizza.data.models.otp.VerifyOtp;
import kotlin.coroutines.Continuation;
import remote.OtpRemoteSource;
import remote.OtpRemoteSourceImpl;

public final class AccountOtpRepositoryImpl implements OtpApi {
    public final OtpRemoteSource api;

    public AccountOtpRepositoryImpl(OtpRemoteSourceImpl remoteSource) {
        this.api = remoteSource;
    }

    @Override
    public final Object checkAccountOtp(String value, String code, Continuation<? super Result<AccountOtpVerification>> continuation) {
        return ((OtpRemoteSourceImpl) this.api).checkAccountOtp(value, code, continuation);
    }

    @Override
    public final Object getOtpVerification(String value, Continuation<? super Result<OtpVerification>> continuation) {
        return ((OtpRemoteSourceImpl) this.api).getOtpVerification(value, continuation);
    }

    @Override
    public final Object verifyAccountOtp(String value, Continuation<? super Result<VerifyAccountOtp>> continuation) {
        return ((OtpRemoteSourceImpl) this.api).verifyAccountOtp(value, continuation);
    }

    @Override
    public final Object verifyOtp(String value, String code, Continuation<? super Result<VerifyOtp>> continuation) {
        return ((OtpRemoteSourceImpl) this.api).verifyOtp(value, code, continuation);
    }
}
