/*
 * Registers a context listener at construction; on the first callback it casts
 * generatedComponent() to LocationsActivityInjector and injects members, with a flag blocking
 * repeats.
 */
package app.ui.location;

import app.login2.LoginHostActivity;


public abstract class InjectingActivity extends LoginHostActivity {
    public boolean injected11 = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new ContextInjectListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // Injects members only once, when the context first becomes available.
        if (!injected11) {
            injected11 = true;
            LocationsActivityInjector injector = (LocationsActivityInjector) generatedComponent();
            injector.injectMembers();
        }
    }
}
