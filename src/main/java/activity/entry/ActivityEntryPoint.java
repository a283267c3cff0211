package activity.entry;

import app.delivery.location2.DeliveryLocationContentFields;

import app.checkout.ActivityComponent;

/**
 * Activity component that receives delivery location fields through attach.
 */
public interface ActivityEntryPoint extends ActivityComponent {
    void attach(DeliveryLocationContentFields fields);
}
