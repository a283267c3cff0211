package app.orders.details;

import android.content.Context;

import c.b_2;

public final class ActivityContextListener implements b_2 {
    public final OrderDetailsBaseActivity activity;

    public ActivityContextListener(OrderDetailsBaseActivity orderDetailsBaseActivity) {
        this.activity = orderDetailsBaseActivity;
    }

    /**
     * The given context is ignored. Its arrival only triggers injection.
     */
    @Override // c.b_2
    public final void a(Context context) {
        this.activity.injectIfNeeded();
    }
}
