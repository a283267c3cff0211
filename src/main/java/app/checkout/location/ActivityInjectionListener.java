/*
 * Bridges the androidx context-available callback to the activity, so that once its context exists
 * the activity runs its one-time member injection through injectIfNeeded.
 */
package app.checkout.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final CartDeliveryLocationActivityBase activity;

    public ActivityInjectionListener(CartDeliveryLocationActivityBase cartDeliveryLocationActivityBase) {
        this.activity = cartDeliveryLocationActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
