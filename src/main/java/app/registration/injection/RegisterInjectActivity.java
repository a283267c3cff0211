/*
 * Base activity that calls its component's inject() a single time. A listener registered in the
 * constructor starts this once a context is available.
 */
package app.registration.injection;

import com.valtelin.pizza.presentation.ui.registration.register.RegisterActivity;

import app.login2.LoginHostActivity;

public abstract class RegisterInjectActivity extends LoginHostActivity {
    public boolean injected = false;

    public RegisterInjectActivity() {
        addOnContextAvailableListener(new RegisterInjectListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag makes repeated context callbacks or direct calls do nothing after the first
        // injection.
        if (!injected) {
            injected = true;
            RegisterComponent component = (RegisterComponent) get();
            component.inject();
        }
    }
}
