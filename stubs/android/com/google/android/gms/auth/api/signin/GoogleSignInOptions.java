package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Sign-In's options (Google's sign-in service can't run here): only whether the
 * e-mail is requested is kept.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    public final boolean requestsEmail;

    private GoogleSignInOptions(boolean requestsEmail) {
        this.requestsEmail = requestsEmail;
    }

    public static final class Builder {
        private boolean requestsEmail;

        public Builder(GoogleSignInOptions options) {
            this.requestsEmail = options.requestsEmail;
        }

        public Builder requestEmail() {
            requestsEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestsEmail);
        }
    }
}
