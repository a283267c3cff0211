package presentation.address.observer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs injection on the owning [InjectableAddressActivity] once its context is available. */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableAddressActivity owner;

    /**
     * Any repeat call does nothing, because injectIfNeeded sets its flag on the first run.
     */
    @Override
    public final void onContextAvailable(Context it) {
        this.owner.injectIfNeeded();
    }

    public ContextAvailableListener(InjectableAddressActivity activity) {
        this.owner = activity;
    }
}
