/*
 * Runs the activity's injectIfNeeded as soon as its context becomes available.
 * OrderDetailsBaseActivity registers this listener from its constructor, so injection happens
 * before the activity's own setup.
 */
package app.orders.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final OrderDetailsBaseActivity activity;

    public ActivityContextListener(OrderDetailsBaseActivity orderDetailsBaseActivity) {
        this.activity = orderDetailsBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
