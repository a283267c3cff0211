/*
 * Registers an OtpActivityInjector when constructed, so that once the context becomes available
 * the OtpComponent from get() injects exactly once, guarded by the injected flag.
 */
package app.otp3;

import app.login2.LoginHostActivity;


public abstract class OtpBaseActivity extends LoginHostActivity {
    public boolean injected = false;
    public OtpBaseActivity() {
        this.addOnContextAvailableListener(new OtpActivityInjector(this));
    }

    @Override
    public final void injectIfNeeded() {
        if(!this.injected) {
            this.injected = true;
            OtpComponent component = (OtpComponent) this.get();
            component.inject();
        }
    }
}
