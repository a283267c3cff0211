/*
 * Forwards the androidx context-available callback to the owner's injectIfNeeded(), so injection
 * waits for a context; the context itself is ignored.
 */
package checkout.deliverydatetime.observers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectOnContextListener implements OnContextAvailableListener {
    public final DeliveryDateTimeInjectActivity owner;

    public InjectOnContextListener(DeliveryDateTimeInjectActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectIfNeeded();
    }
}
