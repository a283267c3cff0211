/*
 * Turns the activity's context-available callback into a call to injectIfNeeded, ignoring the
 * given context; InjectingActivity registers one of these in its constructor.
 */
package app.ui.location;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextInjectListener implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public ContextInjectListener(InjectingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
