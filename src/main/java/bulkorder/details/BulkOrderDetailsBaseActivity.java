/*
 * Runs dependency injection once per activity. The constructor registers a listener that calls
 * injectIfNeeded when a context becomes available, and the injected flag turns every later call
 * into a no-op. The flag is set before inject runs.
 */
package bulkorder.details;


import app.login2.LoginHostActivity;

public abstract class BulkOrderDetailsBaseActivity extends LoginHostActivity {
    public boolean injected = false;

    public BulkOrderDetailsBaseActivity() {
        addOnContextAvailableListener(new BulkOrderDetailsContextListener(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            BulkOrderDetailsComponent component = (BulkOrderDetailsComponent) get();
            component.inject();
        }
    }
}
