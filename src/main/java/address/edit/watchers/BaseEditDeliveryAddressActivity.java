/*
 * Activity base that performs dependency injection once per instance, triggered by a listener
 * registered at construction.
 */
package address.edit.watchers;

import app.login2.LoginHostActivity;

public abstract class BaseEditDeliveryAddressActivity extends LoginHostActivity {
    public boolean injected = false;

    public BaseEditDeliveryAddressActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        // The flag is set before injecting, so later context callbacks skip the component lookup.
        if (!this.injected) {
            this.injected = true;
            DeliveryAddressComponent component = (DeliveryAddressComponent) generatedComponent();
            component.injectActivity();
        }
    }
}
