/*
 * Holds a DeliveryLocationRepository seen as a DeliveryAddressRepository. The cast in the
 * constructor throws ClassCastException unless the object passed in implements that interface.
 */
package delivery.address;

import app.delivery.usecase.DeliveryLocationRepository;

public final class DeliveryAddressRepositoryWrapper<ContentFields> {

    public final DeliveryAddressRepository<ContentFields> repository;

    public DeliveryAddressRepositoryWrapper(DeliveryLocationRepository deliveryLocationRepository) {
        repository = (DeliveryAddressRepository<ContentFields>) deliveryLocationRepository;
    }
}
