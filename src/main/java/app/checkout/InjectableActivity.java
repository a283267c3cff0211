/*
 * Base activity that arranges one-time dependency injection. Its constructor registers an
 * ActivityContextListener, and the first context callback makes injectIfNeeded fetch a component
 * and call injectActivity.
 */
package app.checkout;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.presentation.ui.checkout.bulkorder.SaveBulkOrderActivity;

public abstract class InjectableActivity extends LoginHostActivity {

    /**
     * Set to false only in the constructor; nothing shown resets it after injection.
     */
    public boolean injected3;

    public InjectableActivity() {
        this.injected3 = false;
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void injectIfNeeded() {
        if (this.injected3) {
            return;
        }
        // The flag is set before injecting, so a re-entrant call returns early.
        this.injected3 = true;
        ((ActivityComponent) ((SaveBulkOrderActivity) this).get()).injectActivity();
    }
}
