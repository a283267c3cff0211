package app.tracking;

import app.base.ActivityComponent;
import app.delivery.location2.DeliveryLocationContentFields;
import app.listeners.Listener;

/**
 * A component that is also a Listener and is handed its handler through setHandler.
 */
public interface TrackingHandlerHost extends ActivityComponent, Listener {

    void setHandler(DeliveryLocationContentFields handler);
}
