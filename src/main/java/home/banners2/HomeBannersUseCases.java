/*
 * Groups four banner use cases into one value object with structural equality. Two instances are
 * equal when each pair of corresponding fields is equal, and the hash and text forms use the same
 * four fields in the same order. The two delegate fields share one type, so swapping them in the
 * constructor still compiles.
 */
package home.banners2;

import app.dispatch.DispatchingDelegate;

import kotlin.jvm.internal.Intrinsics;

import menu.ProductListFunction;

import products.HomeBannerProductsUseCase;

public final class HomeBannersUseCases {
    public final DispatchingDelegate homeBannersAsync;

    public final HomeBannerProductsUseCase homeBannersProductsAsync;

    public final ProductListFunction homeBannersMenuAsync;

    public final DispatchingDelegate localHomeBanners;

    public HomeBannersUseCases(DispatchingDelegate getHomeBannersAsync, HomeBannerProductsUseCase getHomeBannersProductsAsync, ProductListFunction getHomeBannersMenuAsync, DispatchingDelegate getLocalHomeBanners) {
        this.homeBannersAsync = getHomeBannersAsync;
        this.homeBannersProductsAsync = getHomeBannersProductsAsync;
        this.homeBannersMenuAsync = getHomeBannersMenuAsync;
        this.localHomeBanners = getLocalHomeBanners;
    }

    @Override
    public boolean equals(Object other) {
        // A shared reference returns true at once; null and other types are never equal.
        if (this == other) return true;
        if (!(other instanceof HomeBannersUseCases)) return false;

        // Intrinsics.areEqual accepts null fields, unlike hashCode below.
        if (!Intrinsics.areEqual(homeBannersAsync, ((HomeBannersUseCases) other).homeBannersAsync)) return false;
        if (!Intrinsics.areEqual(homeBannersProductsAsync, ((HomeBannersUseCases) other).homeBannersProductsAsync)) return false;
        if (!Intrinsics.areEqual(homeBannersMenuAsync, ((HomeBannersUseCases) other).homeBannersMenuAsync)) return false;

        return Intrinsics.areEqual(localHomeBanners, ((HomeBannersUseCases) other).localHomeBanners);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so all four must be non-null. With field hashes
        // 1, 2, 3 and 4 the result runs 1, 33, 1026, then 31810; overflow wraps silently.
        int result = homeBannersAsync.hashCode();
        result = 31 * result + homeBannersProductsAsync.hashCode();
        result = 31 * result + homeBannersMenuAsync.hashCode();
        result = 31 * result + localHomeBanners.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Labels each value with its constructor parameter name rather than its field name.
        StringBuilder append = new StringBuilder().append("HomeBannersUseCases(getHomeBannersAsync=");
        append.append(homeBannersAsync).append(", getHomeBannersProductsAsync=");
        append.append(homeBannersProductsAsync).append(", getHomeBannersMenuAsync=");
        append.append(homeBannersMenuAsync).append(", getLocalHomeBanners=");
        return append.append(localHomeBanners).append(')').toString();
    }
}
