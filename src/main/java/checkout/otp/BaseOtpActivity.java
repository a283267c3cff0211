/*
 * Registers a context-available listener at construction. When the context first becomes
 * available, get() is cast to OtpVerificationListener and onVerified is called. The injected2 flag
 * prevents later calls from repeating this.
 */
package checkout.otp;

import app.login2.LoginHostActivity;


public abstract class BaseOtpActivity extends LoginHostActivity {
    public boolean injected2 = false;

    public BaseOtpActivity() {
        addOnContextAvailableListener(new OtpActivityContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected2) {
            injected2 = true;
            OtpVerificationListener listener = (OtpVerificationListener) get();
            listener.onVerified();
        }
    }
}
