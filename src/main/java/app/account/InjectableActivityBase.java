/*
 * Base activity that runs dependency injection once, triggered through the context-available
 * listener registered in its constructor.
 */
package app.account;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

import app.login2.LoginHostActivity;

public abstract class InjectableActivityBase extends LoginHostActivity {
    /**
     * Set before the cast and the injector call. If the cast throws, the flag is already true and
     * later calls do not retry.
     */
    public boolean injected = false;

    public InjectableActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // The cast assumes the component implements the injector. Otherwise it throws
            // ClassCastException.
            EditAccountDetailsActivityInjector injector = (EditAccountDetailsActivityInjector) generatedComponent();
            injector.injectEditAccountDetailsActivity();
        }
    }
}
