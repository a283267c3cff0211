/*
 * Activity base that injects its dependencies once, using the context listener it registers in its
 * constructor. The injected flag keeps later calls from requesting the component again.
 */
package app.orders.details;

import app.login2.LoginHostActivity;


public abstract class OrderDetailsBaseActivity extends LoginHostActivity {
    public boolean injected = false;

    public OrderDetailsBaseActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override // app.login2.LoginHostActivity
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before refresh runs, so a nested call made during refresh returns
            // without injecting a second time.
            this.injected = true;
            OrderDetailsListener listener = (OrderDetailsListener) generatedComponent();
            listener.refresh();
        }
    }
}
