package app.tracking;

import app.checkout.ActivityComponent;
import app.delivery.location2.DeliveryLocationContentFields;

/**
 * A component that is handed its handler through setHandler.
 */
public interface TrackingHandlerHost extends ActivityComponent {

    void setHandler(DeliveryLocationContentFields handler);
}
