/*
 * Activity base that registers an ActivityInjectionListener in its constructor, so member
 * injection runs when the context becomes available; the injected flag is set before inject,
 * making any later call a no-op.
 */
package app.checkout.location;


import app.login2.LoginHostActivity;

public abstract class CartDeliveryLocationActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public CartDeliveryLocationActivityBase() {
        super();
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    // Runs member injection only once.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            LocationActivityComponent component = (LocationActivityComponent) get();
            component.inject();
        }
    }
}
