/*
 * Passes the activity's context-available callback on to the host's injectIfNeeded, so injection
 * happens once a context exists.
 */
package app.registration3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final InjectingActivity host;

    public InjectOnContextListener(InjectingActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        host.injectIfNeeded();
    }
}
