/*
 * Passes the activity's context-available event to injectIfNeeded on the MainActivityBase it was
 * built with; that activity's constructor registers it.
 */
package mainscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityInjector(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
