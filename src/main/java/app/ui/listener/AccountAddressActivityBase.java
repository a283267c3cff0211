/*
 * Performs this activity's dependency injection exactly once. The constructor registers a
 * ContextListener that calls injectIfNeeded when a context becomes available, and the injected
 * flag makes any later call do nothing.
 */
package app.ui.listener;

import app.login2.LoginHostActivity;


public abstract class AccountAddressActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public AccountAddressActivityBase() {
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override // app.login2.LoginHostActivity
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // Whatever get() returns must implement Injectable, or this cast fails at runtime.
            Injectable injectable = (Injectable) get();
            injectable.injectAccountAddressActivity();
        }
    }
}
