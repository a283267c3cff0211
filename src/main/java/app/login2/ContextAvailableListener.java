/*
 * Forwards the context-available callback, dispatched during the activity's onCreate, to
 * injectIfNeeded on the activity it was built with.
 */
package app.login2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {

    public final BaseInjectActivity activity;

    public ContextAvailableListener(BaseInjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
