/*
 * Relays the activity's context-available callback to its owner's injectIfNeeded, whose flag keeps
 * injection to a single run even if the callback fires more than once.
 */
package app.ui.listener;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextListener implements OnContextAvailableListener {
    public final AccountAddressActivityBase owner;

    public ContextListener(AccountAddressActivityBase owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.owner.injectIfNeeded();
    }
}
