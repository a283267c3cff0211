/*
 * Runs the owning activity's injection once its context becomes available. The
 * InjectingDeliveryLocationActivity constructor registers this listener, and injectIfNeeded
 * ignores calls after the first.
 */
package app.delivery.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final InjectingDeliveryLocationActivity activity;

    public ContextAvailableListener(InjectingDeliveryLocationActivity injectingDeliveryLocationActivity) {
        this.activity = injectingDeliveryLocationActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
