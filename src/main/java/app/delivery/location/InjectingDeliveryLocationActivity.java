/*
 * Base activity that runs its dependency injection once, when its context first becomes available,
 * by casting the object from get() to DeliveryLocationInjector and calling inject.
 */
package app.delivery.location;

import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;

import app.login2.LoginHostActivity;

public abstract class InjectingDeliveryLocationActivity extends LoginHostActivity {

    /**
     * Set to true before inject runs, so any later call, even one made during injection, skips the
     * work.
     */
    public boolean injected = false;

    public InjectingDeliveryLocationActivity() {
        // Registered in the constructor so injection is in place before subclass code uses the
        // context.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            DeliveryLocationInjector injector = (DeliveryLocationInjector) get();
            injector.inject();
        }
    }
}
