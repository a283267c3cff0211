/*
 * Registers a listener in its constructor so injection runs when the context becomes available,
 * casting get() to ActivityInjector and calling inject2 on it.
 */
package app.registration3;


import app.login2.LoginHostActivity;

public abstract class InjectingActivity extends LoginHostActivity {
    public boolean injected27 = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    // runs the injection only once, on the first available context
    @Override
    public final void injectIfNeeded() {
        if (!injected27) {
            injected27 = true;
            ActivityInjector injector = (ActivityInjector) get();
            injector.inject2();
        }
    }
}
