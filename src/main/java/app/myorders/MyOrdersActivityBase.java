/*
 * Runs injection at most once per activity: the constructor registers a listener that calls
 * injectIfNeeded when a context becomes available, and the injected flag stops any repeat call.
 */
package app.myorders;

import app.login2.LoginHostActivity;


public abstract class MyOrdersActivityBase extends LoginHostActivity {
    public boolean injected = false;

    public MyOrdersActivityBase() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            // The cast throws ClassCastException for any other component.
            MyOrdersEntryPoint entryPoint = (MyOrdersEntryPoint) generatedComponent();
            entryPoint.injectMyOrdersActivity();
        }
    }
}
