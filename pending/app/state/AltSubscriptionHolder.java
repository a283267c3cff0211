package app.state;

import java.util.concurrent.atomic.AtomicReference;

import app.callbacks2.DispatchingCallback;
import app.deferred.Deferred;
import app.provider.DeferredProvider;
import app.service.ServiceComponent;

/**
 * Holds a reference to a {@link ServiceComponent}; the constructor subscribes to the given
 * {@link Deferred}.
 */
public final class AltSubscriptionHolder {
    /**
     * Holds null until something sets it, so readers must handle null.
     */
    public final AtomicReference<ServiceComponent> value = new AtomicReference<>();

    /**
     * The cast requires a DeferredProvider; any other Deferred fails with ClassCastException here.
     */
    public AltSubscriptionHolder(Deferred<ServiceComponent> potentialPermissions) {
        ((DeferredProvider) potentialPermissions).subscribe(new DispatchingCallback(13, this));
    }
}
