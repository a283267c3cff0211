/*
 * Activity base that registers a context-available listener in its constructor, so injectIfNeeded
 * runs as soon as a context exists.
 */
package password.change.ui;

import app.login2.LoginHostActivity;


public abstract class ChangePasswordActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public ChangePasswordActivityBase() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component is fetched, so later calls skip injection.
            injected = true;
            ChangePasswordComponent component = (ChangePasswordComponent) get();
            component.inject();
        }
    }
}
