package app.state;

import java.util.concurrent.atomic.AtomicReference;

import app.chucker.StateCallback;
import app.component.Component;
import app.deferred.Deferred;
import app.provider.DeferredProvider;

/**
 * Holds a reference to a {@link Component}; the constructor subscribes to the given
 * {@link Deferred}.
 */
public final class SubscriptionHolder {
    /**
     * Holds null until something sets it, so readers must handle null.
     */
    public final AtomicReference<Component> value = new AtomicReference<>();

    /**
     * The cast requires a DeferredProvider; any other Deferred throws ClassCastException.
     */
    public SubscriptionHolder(Deferred<Component> observablePermissions) {
        ((DeferredProvider) observablePermissions).subscribe(new StateCallback(10, this));
    }
}
