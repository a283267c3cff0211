package app.banner;

import com.valtelin.pizza.data.models.home.HomeSquareBanners;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes Gson's TypeToken to a list of square banner models and adds no members.
 */
public final class SquareBannersList extends TypeToken<List<? extends HomeSquareBanners>> {}
