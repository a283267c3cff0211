package app.banner;

import com.valtelin.pizza.data.models.home.HomeSquareBanners;

import java.util.List;

import oa.a_2;

/**
 * Fixes oa.a_2 to a list of square banner models and adds no members.
 */
public final class SquareBannersList extends a_2<List<? extends HomeSquareBanners>> {}
