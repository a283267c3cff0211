package address.edit.watchers;

import android.content.Context;

/**
 * Runs injection when the activity's context becomes available.
 */
public final class ActivityInjectionListener implements c.b_2 {
    public final BaseEditDeliveryAddressActivity activity;

    public ActivityInjectionListener(BaseEditDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // Safe to call repeatedly, because injectIfNeeded guards with its own flag.
        this.activity.injectIfNeeded();
    }
}
