/*
 * Runs injection at most once per activity: the constructor registers a listener that calls
 * injectIfNeeded when a context becomes available, and the injected flag stops any repeat call.
 */
package app.obsaria;

import app.login2.LoginHostActivity;


public abstract class EghlActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public EghlActivityBase() {
        addOnContextAvailableListener(new EghlContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException for any other component.
            EGHLActivity_GeneratedInjector injector = (EGHLActivity_GeneratedInjector) generatedComponent();
            injector.injectEGHLActivity();
        }
    }
}
