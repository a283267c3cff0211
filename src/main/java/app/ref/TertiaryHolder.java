package app.ref;

import androidx.lifecycle.LiveData;

import app.delivery.location2.DeliveryLocationContentFields;
import app.result.Result;

import com.valtelin.pizza.data.models.delivery.location.DeliveryLocation;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;

import delivery.address.DeliveryAddressRepositoryWrapper;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TertiaryHolder {
    public final DeliveryAddressRepositoryWrapper target;

    // Every variant stores the same target.
    public TertiaryHolder(DeliveryAddressRepositoryWrapper target, int variant) {
        // Each branch assigns the final field once; the variant value is otherwise ignored.
        if (variant != 1) {
            this.target = target;
            return;
        }
        this.target = target;
    }

    /*
     * The use cases of the variants, called as functions from Kotlin: 0 follows the stored
     * addresses, 1 saves a new address.
     */
    public final LiveData<List<DeliveryLocationData>> invoke() {
        return this.target.repository.getDeliveryLocations();
    }

    public final Object invoke(DeliveryLocationContentFields fields, Continuation<? super Result<DeliveryLocation>> continuation) {
        return this.target.repository.saveAddress(fields, continuation);
    }
}
