/*
 * Value holder that bundles three category use-case objects (main categories, sub-categories and
 * locally stored main categories) and builds equality, hashing and a readable string from all
 * three.
 */
package categories.data;

import androidx.lifecycle.d0_2;

import usecases.ProductListFunction;

import kotlin.jvm.internal.Intrinsics;

import localdata.GetLocalMainCategories;

public final class CategoriesUseCases {
    public final d0_2 mainCategories;

    public final ProductListFunction subCategories;

    public final GetLocalMainCategories localMainCategories;

    /**
     * Parameter order is subCategories, mainCategories, localMainCategories, which differs from
     * the field order used in equals, hashCode and toString.
     */
    public CategoriesUseCases(ProductListFunction subCategories, d0_2 mainCategories, GetLocalMainCategories localMainCategories) {
        this.mainCategories = mainCategories;
        this.subCategories = subCategories;
        this.localMainCategories = localMainCategories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CategoriesUseCases)) return false;
        CategoriesUseCases that = (CategoriesUseCases) other;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(mainCategories, that.mainCategories)) return false;
        if (!Intrinsics.areEqual(subCategories, that.subCategories)) return false;
        if (!Intrinsics.areEqual(localMainCategories, that.localMainCategories)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combined as 31*(31*main + sub) + local; unlike equals, this calls hashCode directly and
        // so needs every field to be non-null.
        int result = mainCategories.hashCode();
        result = 31 * result + subCategories.hashCode();
        result = 31 * result + localMainCategories.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CategoriesUseCases(getMainCategoriesAsync=" + mainCategories + ", getSubCategoriesAsync="
                + subCategories + ", getLocalMainCategories=" + localMainCategories + ')';
    }
}
