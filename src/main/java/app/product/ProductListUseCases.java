/*
 * Groups three async functions into one value object. Equality, hashing and the string form are
 * all built from the fields, in the order they are declared.
 */
package app.product;

import androidx.lifecycle.d0_2;

import app.cart.CartProductFunction;
import app.listing.ProductListFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListUseCases {
    public final ProductListFunction getProductListAsync;
    public final d0_2 getProductInfoAsync;
    public final CartProductFunction getCartProductAsync;

    public ProductListUseCases(ProductListFunction getProductListAsync, d0_2 getProductInfoAsync, CartProductFunction getCartProductAsync) {
        this.getProductListAsync = getProductListAsync;
        this.getProductInfoAsync = getProductInfoAsync;
        this.getCartProductAsync = getCartProductAsync;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductListUseCases)) {
            return false;
        } else {
            ProductListUseCases that = (ProductListUseCases) other;
            // Intrinsics.areEqual treats two nulls as equal, so equals works with null fields. It
            // stops at the first field that differs.
            if (!Intrinsics.areEqual(this.getProductListAsync, that.getProductListAsync)) {
                return false;
            } else if (!Intrinsics.areEqual(this.getProductInfoAsync, that.getProductInfoAsync)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getCartProductAsync, that.getCartProductAsync);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Fields are expected to be non-null here, because a null field makes this call throw
        // NullPointerException. The hash is (h1*31 + h2)*31 + h3; for example, field hashes 1, 2
        // and 3 give 1026.
        int result = this.getProductListAsync.hashCode();
        result = result * 31 + this.getProductInfoAsync.hashCode();
        result = result * 31 + this.getCartProductAsync.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field by its own toString, in the form
        // ProductListUseCases(getProductListAsync=…, …).
        return "ProductListUseCases(getProductListAsync=" + this.getProductListAsync + ", getProductInfoAsync=" + this.getProductInfoAsync + ", getCartProductAsync=" + this.getCartProductAsync + ')';
    }
}
