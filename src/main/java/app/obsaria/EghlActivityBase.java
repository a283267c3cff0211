package app.obsaria;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.presentation.ui.checkout.eghl.EGHLActivity;

public abstract class EghlActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public EghlActivityBase() {
        // Registered in the constructor so the listener is in place before the context arrives.
        addOnContextAvailableListener(new EghlContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes injection run once per instance, even if the listener fires again.
        if (!this.injected) {
            this.injected = true;
            // Both casts throw ClassCastException for any other component or subclass.
            EGHLActivity_GeneratedInjector injector = (EGHLActivity_GeneratedInjector) generatedComponent();
            EGHLActivity activity = (EGHLActivity) this;
            injector.injectEGHLActivity();
        }
    }
}
