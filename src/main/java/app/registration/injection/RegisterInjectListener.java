/*
 * Forwards the androidx context-available callback to the owner's injectIfNeeded(), so injection
 * waits for a context; the context argument itself goes unused.
 */
package app.registration.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RegisterInjectListener implements OnContextAvailableListener {
    public final RegisterInjectActivity owner;

    public RegisterInjectListener(RegisterInjectActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectIfNeeded();
    }
}
