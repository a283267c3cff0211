package password.change.ui;

import android.content.Context;

import contextaware.ContextAvailableListener;

public final class ActivityContextListener implements ContextAvailableListener {
    public final ChangePasswordActivityBase owner;

    public ActivityContextListener(ChangePasswordActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        owner.injectIfNeeded();
    }
}
