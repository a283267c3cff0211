package app.checkout;

import android.content.Context;

import contextaware.ContextAvailableListener;

public final class ActivityContextListener implements ContextAvailableListener {

    public final InjectableActivity activity;

    public ActivityContextListener(InjectableActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs injection once a context is available; injectIfNeeded ignores repeated calls.
     */
    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
