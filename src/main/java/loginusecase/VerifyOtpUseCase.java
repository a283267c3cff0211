package loginusecase;

import login.remote.LoginRemoteHolder;

/**
 * One of the four password and verification use cases of the login screens: variant 0 sends the
 * forgot-password link, 1 resets the password, 2 checks a password token, 3 verifies an e-mail.
 * Each reaches its call through source.
 */
public final class VerifyOtpUseCase {
    public final int variant;
    public final LoginRemoteHolder source;

    public VerifyOtpUseCase(LoginRemoteHolder loginRemoteHolder, int i) {
        this.variant = i;
        this.source = loginRemoteHolder;
    }
}
