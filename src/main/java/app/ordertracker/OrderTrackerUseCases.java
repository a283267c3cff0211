/*
 * Bundles ten request delegates, one per order tracker operation, into a single value object. The
 * constructor assigns its ten positional arguments to the fields in order, so argument order
 * decides which delegate serves which operation. equals, hashCode and toString cover all ten
 * fields in that same order. Two bundles are therefore equal only when every pair of delegates is
 * equal.
 */
package app.ordertracker;

import app.delegate.RequestDelegate;
import app.delegate.RoutingDelegate;
import app.delegate.ServiceHolder;

import kotlin.jvm.internal.Intrinsics;

public final class OrderTrackerUseCases {

    /**
     * Several fields share a type: four RoutingDelegate, three RequestDelegate and three
     * ServiceHolder. Swapping two same-typed constructor arguments still compiles but wires a
     * delegate to the wrong operation.
     */
    public final RequestDelegate getOrderTrackerAsync;

    public final RoutingDelegate getOrderTrackerDetailsAsync;

    public final ServiceHolder getBulkOrderTrackerAsync;

    public final RequestDelegate getBulkOrderTrackerDetailsAsync;

    public final RoutingDelegate getBulkOrderAsync;

    public final ServiceHolder postBulkOrderAsync;

    public final RoutingDelegate postReOrderItemsAsync;

    public final RequestDelegate postReOrderBulkItemsAsync;

    public final RoutingDelegate getLocalBulkOrderTracker;

    public final ServiceHolder getLocalOrderTracker;

    /**
     * Arguments a to j map to the fields in declaration order, and none is checked for null.
     */
    public OrderTrackerUseCases(
            RequestDelegate a,
            RoutingDelegate b,
            ServiceHolder c,
            RequestDelegate d,
            RoutingDelegate e,
            ServiceHolder f,
            RoutingDelegate g,
            RequestDelegate h,
            RoutingDelegate i,
            ServiceHolder j
    ) {
        this.getOrderTrackerAsync = a;
        this.getOrderTrackerDetailsAsync = b;
        this.getBulkOrderTrackerAsync = c;
        this.getBulkOrderTrackerDetailsAsync = d;
        this.getBulkOrderAsync = e;
        this.postBulkOrderAsync = f;
        this.postReOrderItemsAsync = g;
        this.postReOrderBulkItemsAsync = h;
        this.getLocalBulkOrderTracker = i;
        this.getLocalOrderTracker = j;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference match returns before any field is compared.
        if (this == o) return true;

        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof OrderTrackerUseCases)) return false;

        OrderTrackerUseCases other = (OrderTrackerUseCases) o;

        // Fields are compared one by one with Intrinsics.areEqual, returning false at the first
        // mismatch.
        if (!Intrinsics.areEqual(this.getOrderTrackerAsync, other.getOrderTrackerAsync)) return false;
        if (!Intrinsics.areEqual(this.getOrderTrackerDetailsAsync, other.getOrderTrackerDetailsAsync)) return false;
        if (!Intrinsics.areEqual(this.getBulkOrderTrackerAsync, other.getBulkOrderTrackerAsync)) return false;
        if (!Intrinsics.areEqual(this.getBulkOrderTrackerDetailsAsync, other.getBulkOrderTrackerDetailsAsync))
            return false;
        if (!Intrinsics.areEqual(this.getBulkOrderAsync, other.getBulkOrderAsync)) return false;
        if (!Intrinsics.areEqual(this.postBulkOrderAsync, other.postBulkOrderAsync)) return false;
        if (!Intrinsics.areEqual(this.postReOrderItemsAsync, other.postReOrderItemsAsync)) return false;
        if (!Intrinsics.areEqual(this.postReOrderBulkItemsAsync, other.postReOrderBulkItemsAsync))
            return false;
        if (!Intrinsics.areEqual(this.getLocalBulkOrderTracker, other.getLocalBulkOrderTracker)) return false;
        return Intrinsics.areEqual(this.getLocalOrderTracker, other.getLocalOrderTracker);
    }

    @Override
    public final int hashCode() {
        // equals handles nulls through Intrinsics.areEqual, but this method calls hashCode on each
        // field directly, so every field must be non-null here. Each step multiplies by 31 and
        // adds the next hash. If every field hashed to 1, the result would be 1+31+…+31^9, which
        // overflows int and wraps silently.
        int result = getOrderTrackerAsync.hashCode();
        result = 31 * result + getOrderTrackerDetailsAsync.hashCode();
        result = 31 * result + getBulkOrderTrackerAsync.hashCode();
        result = 31 * result + getBulkOrderTrackerDetailsAsync.hashCode();
        result = 31 * result + getBulkOrderAsync.hashCode();
        result = 31 * result + postBulkOrderAsync.hashCode();
        result = 31 * result + postReOrderItemsAsync.hashCode();
        result = 31 * result + postReOrderBulkItemsAsync.hashCode();
        result = 31 * result + getLocalBulkOrderTracker.hashCode();
        result = 31 * result + getLocalOrderTracker.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, each through its own toString.
        return "OrderTrackerUseCases(getOrderTrackerAsync=" + getOrderTrackerAsync +
                ", getOrderTrackerDetailsAsync=" + getOrderTrackerDetailsAsync +
                ", getBulkOrderTrackerAsync=" + getBulkOrderTrackerAsync +
                ", getBulkOrderTrackerDetailsAsync=" + getBulkOrderTrackerDetailsAsync +
                ", getBulkOrderAsync=" + getBulkOrderAsync +
                ", postBulkOrderAsync=" + postBulkOrderAsync +
                ", postReOrderItemsAsync=" + postReOrderItemsAsync +
                ", postReOrderBulkItemsAsync=" + postReOrderBulkItemsAsync +
                ", getLocalBulkOrderTracker=" + getLocalBulkOrderTracker +
                ", getLocalOrderTracker=" + getLocalOrderTracker + ')';
    }

}
