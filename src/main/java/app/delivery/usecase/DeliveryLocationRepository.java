/*
 * Exposes a DeliveryLocationRepositoryImpl through the DeliveryAddressRepository interface,
 * specialised to DeliveryLocationContentFields, by forwarding each call unchanged. There is no
 * state beyond the single delegate, and no method adds logic, caching or error handling. The
 * methods that take a Continuation hand it straight to the implementation and return whatever
 * Object it returns, so callers see exactly the implementation's results and failures.
 */
package app.delivery.usecase;

import androidx.lifecycle.LiveData;

import app.delivery.location2.DeliveryLocationContentFields;
import app.result.Result;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddress;
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressDelete;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;
import com.valtelin.pizza.data.models.delivery.location.LocationRange;

import delivery.address.DeliveryAddressRepository;
import delivery.location.DeliveryLocationRepositoryImpl;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class DeliveryLocationRepository implements DeliveryAddressRepository<DeliveryLocationContentFields> {
    /**
     * The field is declared with the interface type from another package that shares this class's
     * simple name, so it is fully qualified. The constructor only accepts
     * DeliveryLocationRepositoryImpl and the field is final, so the cast in every method below
     * always succeeds.
     */
    public final delivery.location.DeliveryLocationRepository delegate;

    public DeliveryLocationRepository(DeliveryLocationRepositoryImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object deleteAddress(int id_int, Continuation<? super Result<DeliveryAddressDelete>> continuation) {
        // Passes the address id and continuation through as is; any range check or not-found
        // handling lives in the implementation.
        return ((DeliveryLocationRepositoryImpl) this.delegate).deleteAddress(id_int, continuation);
    }

    @Override
    public final Object getAddress(Continuation<? super Result<DeliveryAddress>> continuation) {
        return ((DeliveryLocationRepositoryImpl) this.delegate).getAddress(continuation);
    }

    @Override
    public final LiveData<List<DeliveryLocationData>> getDeliveryLocations() {
        return ((DeliveryLocationRepositoryImpl) this.delegate).getDeliveryLocations();
    }

    @Override
    public final Object getLocationRange(Double latitude_double, Double longitude_double, Continuation<? super Result<LocationRange>> continuation) {
        // The coordinates are boxed Doubles and are forwarded as given, including null.
        return ((DeliveryLocationRepositoryImpl) this.delegate).getLocationRange(latitude_double, longitude_double, continuation);
    }

    @Override
    public final Object loadDeliveryLocations(Continuation<? super Result<? extends List<DeliveryLocationData>>> continuation) {
        return ((DeliveryLocationRepositoryImpl) this.delegate).loadDeliveryLocations(continuation);
    }

    @Override
    public final Object saveAddress(DeliveryLocationContentFields deliveryLocationContentFields, Continuation continuation) {
        // The continuation is a raw type here, so the element type of the result it resumes with
        // is not checked at this point.
        return ((DeliveryLocationRepositoryImpl) this.delegate).saveAddress(deliveryLocationContentFields, continuation);
    }

    @Override
    public final Object updateAddress(DeliveryLocationContentFields deliveryLocationContentFields, Continuation continuation) {
        return ((DeliveryLocationRepositoryImpl) this.delegate).updateAddress(deliveryLocationContentFields, continuation);
    }
}
