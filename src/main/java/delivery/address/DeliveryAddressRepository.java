/*
 * Defines the delivery-address data operations. Delete, fetch, location-range lookup, save, update
 * and list loading each take a Continuation and return Object, with outcomes wrapped in Result
 * where typed. getDeliveryLocations returns the location list as observable LiveData.
 */
package delivery.address;

import androidx.lifecycle.LiveData;

import app.delivery.location2.DeliveryLocationContentFields;
import app.result.Result;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddress;
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressDelete;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;
import com.valtelin.pizza.data.models.delivery.location.LocationRange;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface DeliveryAddressRepository<ContentFields> {
    /**
     * Identifies the address to remove by its integer id.
     */
    Object deleteAddress(int addressId, Continuation<? super Result<DeliveryAddressDelete>> $completion);

    Object getAddress(Continuation<? super Result<DeliveryAddress>> $completion);

    /**
     * Coordinates are boxed Doubles, so callers may pass null.
     */
    Object getLocationRange(Double latitude, Double longitude,
                            Continuation<? super Result<LocationRange>> $completion);

    Object saveAddress(DeliveryLocationContentFields contentFields, Continuation $completion);

    Object updateAddress(DeliveryLocationContentFields contentFields, Continuation $completion);

    LiveData<List<DeliveryLocationData>> getDeliveryLocations();

    /**
     * Delivers the loaded list wrapped in a Result through the continuation.
     */
    Object loadDeliveryLocations(Continuation<? super Result<? extends List<DeliveryLocationData>>> $completion);
}
