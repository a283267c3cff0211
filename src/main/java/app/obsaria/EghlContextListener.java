/*
 * Forwards the context-available event to injectIfNeeded on the EghlActivityBase that registered
 * it, ignoring the context argument.
 */
package app.obsaria;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EghlContextListener implements OnContextAvailableListener {
    public final EghlActivityBase activity;

    public EghlContextListener(EghlActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
