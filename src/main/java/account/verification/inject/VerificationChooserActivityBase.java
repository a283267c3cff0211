package account.verification.inject;

import app.login2.LoginHostActivity;


public abstract class VerificationChooserActivityBase extends LoginHostActivity {

    public boolean injected = false;

    public VerificationChooserActivityBase() {
        addOnContextAvailableListener(new VerificationChooserContextListener(this));
    }

    // Runs the generated injector only once, when the context first becomes available.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set first, so a second context callback does not inject again.
            injected = true;
            // get() must return an OrderTrackerState here. Any other type throws
            // ClassCastException.
            OrderTrackerState injector = (OrderTrackerState) get();
            injector.inject();
        }
    }
}
