/*
 * Passes the activity's context-available callback on to InjectableActivityBase.injectIfNeeded, so
 * injection runs once a context exists.
 */
package app.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivityBase owner;

    public ContextAvailableListener(@NonNull InjectableActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        owner.injectIfNeeded();
    }
}
