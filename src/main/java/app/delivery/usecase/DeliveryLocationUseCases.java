/*
 * Bundles seven delivery-location use cases, held as PrimaryHolder, SecondaryHolder and
 * TertiaryHolder references, into one immutable value object. It is built once with all seven and
 * read through its public final fields. Equality, hashing and the text form all cover the seven
 * fields in the same fixed order, which is the constructor's parameter order rather than the order
 * the fields are declared in.
 */
package app.delivery.usecase;

import app.ref.PrimaryHolder;
import app.ref.SecondaryHolder;
import app.ref.TertiaryHolder;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryLocationUseCases {
    public final SecondaryHolder getDeliveryAddressesAsync;
    public final SecondaryHolder getLocationRangeAsync;
    public final TertiaryHolder getLiveLocalDeliveryLocation;
    public final PrimaryHolder getLocalDeliveryLocation;
    public final PrimaryHolder deleteDeliveryAddressAsync;
    public final PrimaryHolder putDeliveryAddressAsync;
    public final TertiaryHolder postDeliveryLocationAsync;

    /**
     * Parameters are positional and several share a type, so swapping two SecondaryHolder or two
     * PrimaryHolder arguments compiles but wires the wrong use case into a field. The order
     * expected is: location range, addresses, post, put, delete, local, live local.
     */
    public DeliveryLocationUseCases(SecondaryHolder getLocationRangeAsync2, SecondaryHolder getDeliveryAddressesAsync2, TertiaryHolder postDeliveryLocationAsync2, PrimaryHolder putDeliveryAddressAsync2, PrimaryHolder deleteDeliveryAddressAsync2, PrimaryHolder getLocalDeliveryLocation2, TertiaryHolder getLiveLocalDeliveryLocation2) {
        this.getLocationRangeAsync = getLocationRangeAsync2;
        this.getDeliveryAddressesAsync = getDeliveryAddressesAsync2;
        this.postDeliveryLocationAsync = postDeliveryLocationAsync2;
        this.putDeliveryAddressAsync = putDeliveryAddressAsync2;
        this.deleteDeliveryAddressAsync = deleteDeliveryAddressAsync2;
        this.getLocalDeliveryLocation = getLocalDeliveryLocation2;
        this.getLiveLocalDeliveryLocation = getLiveLocalDeliveryLocation2;
    }

    @Override
    public final boolean equals(Object other_object) {
        if (this == other_object) {
            return true;
        }
        if (!(other_object instanceof DeliveryLocationUseCases)) {
            return false;
        }
        DeliveryLocationUseCases deliveryLocationUseCases = (DeliveryLocationUseCases) other_object;
        // Intrinsics.areEqual accepts null on either side and otherwise delegates to equals, so
        // two bundles are equal only when all seven holders are pairwise equal. The class is
        // final, so no subclass can break symmetry.
        return Intrinsics.areEqual((Object) this.getLocationRangeAsync, (Object) deliveryLocationUseCases.getLocationRangeAsync) && Intrinsics.areEqual((Object) this.getDeliveryAddressesAsync, (Object) deliveryLocationUseCases.getDeliveryAddressesAsync) && Intrinsics.areEqual((Object) this.postDeliveryLocationAsync, (Object) deliveryLocationUseCases.postDeliveryLocationAsync) && Intrinsics.areEqual((Object) this.putDeliveryAddressAsync, (Object) deliveryLocationUseCases.putDeliveryAddressAsync) && Intrinsics.areEqual((Object) this.deleteDeliveryAddressAsync, (Object) deliveryLocationUseCases.deleteDeliveryAddressAsync) && Intrinsics.areEqual((Object) this.getLocalDeliveryLocation, (Object) deliveryLocationUseCases.getLocalDeliveryLocation) && Intrinsics.areEqual((Object) this.getLiveLocalDeliveryLocation, (Object) deliveryLocationUseCases.getLiveLocalDeliveryLocation);
    }

    @Override
    public final int hashCode() {
        // Each field is hashed as h = h * 31 + next in constructor order. If every holder hashed
        // to 1, the result would be 1 + 31 + 961 + 29791 + 923521 + 28629151 + 887503681 =
        // 917087137. Larger hashes wrap around in int arithmetic. hashCode is called directly on
        // each field, so every field must be non-null here, although equals tolerates null.
        return (((((((((((this.getLocationRangeAsync.hashCode() * 31) + this.getDeliveryAddressesAsync.hashCode()) * 31) + this.postDeliveryLocationAsync.hashCode()) * 31) + this.putDeliveryAddressAsync.hashCode()) * 31) + this.deleteDeliveryAddressAsync.hashCode()) * 31) + this.getLocalDeliveryLocation.hashCode()) * 31) + this.getLiveLocalDeliveryLocation.hashCode();
    }

    @Override
    public final String toString() {
        // Lists the fields in the same constructor order that equals and hashCode use.
        return "DeliveryLocationUseCases(getLocationRangeAsync=" + this.getLocationRangeAsync + ", getDeliveryAddressesAsync=" + this.getDeliveryAddressesAsync + ", postDeliveryLocationAsync=" + this.postDeliveryLocationAsync + ", putDeliveryAddressAsync=" + this.putDeliveryAddressAsync + ", deleteDeliveryAddressAsync=" + this.deleteDeliveryAddressAsync + ", getLocalDeliveryLocation=" + this.getLocalDeliveryLocation + ", getLiveLocalDeliveryLocation=" + this.getLiveLocalDeliveryLocation + ')';
    }
}
