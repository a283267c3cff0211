/*
 * Forwards the context-available event to injectIfNeeded on the MyOrdersActivityBase that
 * registered it; the context argument itself is ignored.
 */
package app.myorders;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final MyOrdersActivityBase activity;

    public ActivityContextListener(MyOrdersActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
