/*
 * Immutable holder grouping the region, city and store lookups, with value-based equals, hashCode
 * and toString over those three fields.
 */
package location;

import androidx.lifecycle.d0_2;

import citiesusecase.GetSnrLocationCitiesAsync;

import kotlin.jvm.internal.Intrinsics;

import regionsusecase.GetSnrLocationRegionsAsync;

public final class SnrLocationUseCases {

    public final GetSnrLocationRegionsAsync regions;
    public final GetSnrLocationCitiesAsync cities;
    public final d0_2 stores;

    /**
     * Arguments come in the order cities, stores, regions, which differs from the field order.
     */
    public SnrLocationUseCases(GetSnrLocationCitiesAsync cities, d0_2 stores, GetSnrLocationRegionsAsync regions) {
        this.regions = regions;
        this.cities = cities;
        this.stores = stores;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SnrLocationUseCases) {
                SnrLocationUseCases useCases = (SnrLocationUseCases) o;
                // Two holders are equal only when all three fields match; areEqual also treats two
                // nulls as equal.
                return Intrinsics.areEqual(this.regions, useCases.regions) && Intrinsics.areEqual(this.cities, useCases.cities) && Intrinsics.areEqual(this.stores, useCases.stores);
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on each field, so a null field throws NullPointerException here
        // although equals accepts nulls.
        int result = this.regions.hashCode();
        result = 31 * result + this.cities.hashCode();
        result = 31 * result + this.stores.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The labels use longer names than the fields.
        return "SnrLocationUseCases(getSnrLocationRegionsAsync=" + this.regions + ", getSnrLocationCitiesAsync=" + this.cities + ", getSnrLocationStoresAsync=" + this.stores + ')';
    }
}
