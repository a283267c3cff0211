package password.change.ui;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.presentation.ui.account.password.change.ChangePasswordActivity;

public abstract class ChangePasswordActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public ChangePasswordActivityBase() {
        // Registering in the constructor ties injection to the moment a context becomes available.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during inject does nothing.
            injected = true;
            ChangePasswordComponent component = (ChangePasswordComponent) get();
            // This cast throws ClassCastException for any subclass other than
            // ChangePasswordActivity.
            ChangePasswordActivity activity = (ChangePasswordActivity) this;
            component.inject();
        }
    }
}
