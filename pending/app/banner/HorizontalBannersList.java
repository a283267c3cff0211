package app.banner;

import com.valtelin.pizza.data.models.home.HomeHorizontalBanners;

import java.util.List;

import oa.a_2;

/**
 * Fixes oa.a_2 to a list of horizontal banner models and adds no members.
 */
public final class HorizontalBannersList extends a_2<List<? extends HomeHorizontalBanners>> {}
