/*
 * Base activity that calls its component's inject() a single time. A listener added in the
 * constructor triggers this once the activity's context becomes available.
 */
package checkout.deliverydatetime.observers;

import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;

import app.login2.LoginHostActivity;

public abstract class DeliveryDateTimeInjectActivity extends LoginHostActivity {
    public boolean injected = false;

    public DeliveryDateTimeInjectActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // Setting the flag before injecting turns later calls into no-ops.
        if (!injected) {
            injected = true;
            DeliveryDateTimeComponent component = (DeliveryDateTimeComponent) get();
            component.inject();
        }
    }
}
