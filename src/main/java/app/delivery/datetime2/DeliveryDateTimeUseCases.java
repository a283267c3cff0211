/*
 * Holds the get and put delivery date-time functions as a value object, with equality, hashing and
 * text built from both fields.
 */
package app.delivery.datetime2;

import androidx.lifecycle.d0_2;

import functions.ProductListFunction;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDateTimeUseCases {

    public final ProductListFunction putDeliveryDateTimeAsync;
    public final d0_2 getDeliveryDateTimeAsync;

    public DeliveryDateTimeUseCases(d0_2 getDeliveryDateTimeAsync, ProductListFunction putDeliveryDateTimeAsync) {
        this.getDeliveryDateTimeAsync = getDeliveryDateTimeAsync;
        this.putDeliveryDateTimeAsync = putDeliveryDateTimeAsync;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryDateTimeUseCases)) {
            return false;
        }
        DeliveryDateTimeUseCases deliveryDateTimeUseCases = (DeliveryDateTimeUseCases) obj;
        // Two instances are equal when both fields match under areEqual, which also accepts nulls.
        return Intrinsics.areEqual(this.getDeliveryDateTimeAsync, deliveryDateTimeUseCases.getDeliveryDateTimeAsync) && Intrinsics.areEqual(this.putDeliveryDateTimeAsync, deliveryDateTimeUseCases.putDeliveryDateTimeAsync);
    }

    @Override
    public final int hashCode() {
        // The get function's hash is weighted by 31: with get hashing to 2 and put to 5, the
        // result is 5 + 2 * 31 = 67. A null field throws here.
        return this.putDeliveryDateTimeAsync.hashCode() + (this.getDeliveryDateTimeAsync.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Output looks like DeliveryDateTimeUseCases(getDeliveryDateTimeAsync=<get>,
        // putDeliveryDateTimeAsync=<put>).
        StringBuilder builder = new StringBuilder("DeliveryDateTimeUseCases(getDeliveryDateTimeAsync=");
        builder.append(this.getDeliveryDateTimeAsync);
        builder.append(", putDeliveryDateTimeAsync=");
        builder.append(this.putDeliveryDateTimeAsync);
        builder.append(')');
        return builder.toString();
    }
}
