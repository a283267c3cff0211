/*
 * Registered by ChangePasswordActivityBase, this listener asks the owning activity to run its
 * one-time injection once the activity's context becomes available.
 */
package password.change.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ChangePasswordActivityBase owner;

    public ActivityContextListener(ChangePasswordActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        owner.injectIfNeeded();
    }
}
