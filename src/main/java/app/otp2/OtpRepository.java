/*
 * Holds the OTP API, supplied as an AccountOtpRepositoryImpl, for callers.
 */
package app.otp2;

import account.otp.AccountOtpRepositoryImpl;

public final class OtpRepository {
    public final OtpApi api;

    public OtpRepository(AccountOtpRepositoryImpl api) {
        super();
        this.api = api;
    }
}
