/*
 * A value holder around one ViewModelStore; equality, hash code and string form all depend only on
 * that field.
 */
package geocode.usecase;

import intrinsics.Intrinsics;

import domain.ViewModelStore;

public final class ReverseGeocodeUseCases {

    public final ViewModelStore getReverseGeocodeAsync;

    public ReverseGeocodeUseCases(ViewModelStore viewmodelstore) {
        getReverseGeocodeAsync = viewmodelstore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReverseGeocodeUseCases)) {
            return false;
        }
        ReverseGeocodeUseCases useCases = (ReverseGeocodeUseCases) obj;
        if (!Intrinsics.areEqual(getReverseGeocodeAsync, useCases.getReverseGeocodeAsync)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the field directly, so the field must be non-null here.
        return getReverseGeocodeAsync.hashCode();
    }

    @Override
    public String toString() {
        // Produces text such as "ReverseGeocodeUseCases(getReverseGeocodeAsync=<store's
        // toString>)".
        return (new StringBuilder("ReverseGeocodeUseCases(getReverseGeocodeAsync="))
                .append(getReverseGeocodeAsync).append(')').toString();
    }
}
