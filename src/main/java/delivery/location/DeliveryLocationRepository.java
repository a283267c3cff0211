/*
 * Delivery address repository specialized to delivery location content fields.
 */
package delivery.location;

import app.delivery.location2.DeliveryLocationContentFields;
import delivery.address.DeliveryAddressRepository;

public interface DeliveryLocationRepository extends DeliveryAddressRepository<DeliveryLocationContentFields> {
}
