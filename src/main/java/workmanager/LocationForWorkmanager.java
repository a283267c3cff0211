package workmanager;

import com.valtelin.pizza.presentation.services.DeliveryAddressServices;

/**
 * DeliveryAddressServices casts its service component to this type to receive its use cases.
 */
public interface LocationForWorkmanager {
    void injectDeliveryAddressServices(DeliveryAddressServices service);
}
