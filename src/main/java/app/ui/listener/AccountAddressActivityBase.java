package app.ui.listener;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity;

public abstract class AccountAddressActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public AccountAddressActivityBase() {
        // Registered in the constructor so injection runs as soon as a context exists, before
        // subclass onCreate code.
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override // app.login2.LoginHostActivity
    public final void injectIfNeeded() {
        // The flag makes repeat calls no-ops, so injection happens once per instance.
        if (!this.injected) {
            this.injected = true;
            Injectable injectable = (Injectable) get();
            // Works only when this is an AccountAddressActivity, and any other subclass throws
            // ClassCastException here.
            AccountAddressActivity activity = (AccountAddressActivity) this;
            injectable.injectAccountAddressActivity();
        }
    }
}
