package app.ref;

import app.result.Result;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddress;
import com.valtelin.pizza.data.models.delivery.location.LocationRange;

import delivery.address.DeliveryAddressRepositoryWrapper;

import kotlin.coroutines.Continuation;

/**
 * Holds a repository wrapper in a public final field, set once at construction.
 */
public final class SecondaryHolder {
    public final DeliveryAddressRepositoryWrapper target;

    // Every variant stores the same target.
    public SecondaryHolder(DeliveryAddressRepositoryWrapper target, int variant) {
        if (variant != 1) {
            this.target = target;
            return;
        }
        this.target = target;
    }

    /*
     * The use cases of the variants, called as functions from Kotlin: 0 fetches the user's
     * addresses, 1 the store range of a point.
     */
    public final Object invoke(Continuation<? super Result<DeliveryAddress>> continuation) {
        return this.target.repository.getAddress(continuation);
    }

    public final Object invoke(Double latitude, Double longitude, Continuation<? super Result<LocationRange>> continuation) {
        return this.target.repository.getLocationRange(latitude, longitude, continuation);
    }
}
