package app.ui.location;

import android.content.Context;

import contextaware.ContextAvailableListener;

public final class ContextInjectListener implements ContextAvailableListener {
    public final InjectingActivity activity;

    public ContextInjectListener(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // May run on every context availability event; injectIfNeeded itself keeps injection to
        // once.
        this.activity.injectIfNeeded();
    }
}
