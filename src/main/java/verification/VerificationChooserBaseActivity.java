/*
 * Runs one-time setup for the verification chooser screen: the constructor registers a
 * VerificationChooserInjector, and when the context becomes available injectIfNeeded, guarded by
 * injected21, casts get() to ChooserReadyListener and calls onChooserReady once.
 */
package verification;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity;

public abstract class VerificationChooserBaseActivity extends LoginHostActivity {
    public boolean injected21 = false;

    public VerificationChooserBaseActivity() {
        this.addOnContextAvailableListener(new VerificationChooserInjector(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (injected21) return;
        injected21 = true;
        ChooserReadyListener listener = (ChooserReadyListener)get();
        VerificationChooserActivity activity = ((VerificationChooserActivity)this);
        listener.onChooserReady();
    }
}
