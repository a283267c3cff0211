/*
 * Forwards delivery-address calls to the repository held inside a
 * DeliveryAddressRepositoryWrapper. The int given at construction is not stored, so any holder can
 * answer all three invoke overloads. Kotlin picks the overload by argument types: an id deletes, a
 * continuation alone loads, and content fields update. Each overload returns whatever the
 * repository's suspend call returns.
 */
package app.ref;

import app.delivery.location2.DeliveryLocationContentFields;
import app.result.Result;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressDelete;
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressUpdate;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;

import delivery.address.DeliveryAddressRepositoryWrapper;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class PrimaryHolder {
    public final DeliveryAddressRepositoryWrapper target;

    // Every variant stores the same target.
    public PrimaryHolder(DeliveryAddressRepositoryWrapper target, int variant) {
        if (variant != 1) {
            if (variant != 2) {
                this.target = target;
                return;
            }
            this.target = target;
            return;
        }
        this.target = target;
    }

    /*
     * The use cases of the variants, called as functions from Kotlin: 0 deletes an address, 1
     * reads the stored addresses, 2 updates an address.
     */
    public final Object invoke(int addressId, Continuation<? super Result<DeliveryAddressDelete>> continuation) {
        // target.repository is read on every call, so each call reaches whatever repository the
        // wrapper holds at that moment.
        return this.target.repository.deleteAddress(addressId, continuation);
    }

    public final Object invoke(Continuation<? super Result<? extends List<DeliveryLocationData>>> continuation) {
        return this.target.repository.loadDeliveryLocations(continuation);
    }

    public final Object invoke(DeliveryLocationContentFields fields, Continuation<? super Result<DeliveryAddressUpdate>> continuation) {
        return this.target.repository.updateAddress(fields, continuation);
    }
}
