package activity.entry;

import app.delivery.location2.DeliveryLocationContentFields;

import components.ActivityComponent;

import listeners.Listener;

/**
 * Activity component that is also a Listener and receives delivery location fields through attach.
 */
public interface ActivityEntryPoint extends ActivityComponent, Listener {
    void attach(DeliveryLocationContentFields fields);
}
