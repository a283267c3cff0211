package presentation.address.observer;

import app.login2.LoginHostActivity;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;

/**
 * Base for the activity that hosts the add-address flow. Defers dependency
 * injection until the context is available and runs it only once.
 */
public abstract class InjectableAddressActivity extends LoginHostActivity {
    /**
     * Set before inject() runs, so a repeated or re-entrant call does nothing, even if injection
     * throws.
     */
    public boolean injected = false;

    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            // get() must return an ActivityInjector; otherwise the cast throws
            // ClassCastException.
            ActivityInjector injector = (ActivityInjector) get();
            injector.inject();
        }
    }

    public InjectableAddressActivity() {
        super();
        // Registered in the constructor so that injection runs when the context is attached,
        // before onCreate.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }
}
