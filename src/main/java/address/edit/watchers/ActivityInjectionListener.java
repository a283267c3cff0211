/*
 * Defers the activity's dependency injection until a context exists: when the context becomes
 * available, it asks the activity to run its one-time injection.
 */
package address.edit.watchers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final BaseEditDeliveryAddressActivity activity;

    public ActivityInjectionListener(BaseEditDeliveryAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
