/*
 * Holds one home-screen banner record: an integer id plus three banner lists, one horizontal, one
 * square and one square set for mobile. The constructor stores the lists exactly as passed, so a
 * caller that later changes a list also changes what equals, hashCode and toString see. All three
 * methods read the same four fields, so equal objects always produce equal hashes.
 */
package app.entity;

import com.valtelin.pizza.data.models.home.HomeHorizontalBanners;
import com.valtelin.pizza.data.models.home.HomeSquareBanners;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeBannersEntity {
    public final int id;
    /**
     * Any of the three lists may be null, and every method below accepts null as a legal value.
     */
    public final List<HomeHorizontalBanners> homeHorizontalBanners;
    public final List<HomeSquareBanners> homeSquareBanners;
    public final List<HomeSquareBanners> homeSquareBannersMobile;

    public HomeBannersEntity(int id, List<HomeHorizontalBanners> homeHorizontalBanners, List<HomeSquareBanners> homeSquareBanners, List<HomeSquareBanners> homeSquareBannersMobile) {
        this.id = id;
        this.homeHorizontalBanners = homeHorizontalBanners;
        this.homeSquareBanners = homeSquareBanners;
        this.homeSquareBannersMobile = homeSquareBannersMobile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeBannersEntity)) {
            return false;
        }
        HomeBannersEntity homeBannersEntity = (HomeBannersEntity) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // list, so lists match only when they hold equal elements in the same order.
        return this.id == homeBannersEntity.id && Intrinsics.areEqual(this.homeHorizontalBanners, homeBannersEntity.homeHorizontalBanners) && Intrinsics.areEqual(this.homeSquareBanners, homeBannersEntity.homeSquareBanners) && Intrinsics.areEqual(this.homeSquareBannersMobile, homeBannersEntity.homeSquareBannersMobile);
    }

    public final int hashCode() {
        // Folds the fields in order as ((31*id + h1)*31 + h2)*31 + h3, using 0 for a null list;
        // for id 1 with all lists null this gives 31*31*31 = 29791.
        int idHash = Integer.hashCode(this.id) * 31;
        List<HomeHorizontalBanners> horizontalBanners = this.homeHorizontalBanners;
        int withHorizontal = (idHash + (horizontalBanners == null ? 0 : horizontalBanners.hashCode())) * 31;
        List<HomeSquareBanners> squareBanners = this.homeSquareBanners;
        int withSquare = (withHorizontal + (squareBanners == null ? 0 : squareBanners.hashCode())) * 31;
        List<HomeSquareBanners> squareBannersMobile = this.homeSquareBannersMobile;
        return withSquare + (squareBannersMobile != null ? squareBannersMobile.hashCode() : 0);
    }

    public final String toString() {
        // The labels use snake_case names that differ from the field names.
        StringBuilder builder = new StringBuilder("HomeBannersEntity(id=");
        builder.append(this.id);
        builder.append(", homepage_horizontal_banners=");
        builder.append(this.homeHorizontalBanners);
        builder.append(", homepage_square_banners=");
        builder.append(this.homeSquareBanners);
        builder.append(", homepage_square_banners_mobile=");
        builder.append(this.homeSquareBannersMobile);
        builder.append(')');
        return builder.toString();
    }
}
