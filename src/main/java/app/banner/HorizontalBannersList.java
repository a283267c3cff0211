package app.banner;

import com.valtelin.pizza.data.models.home.HomeHorizontalBanners;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Fixes Gson's TypeToken to a list of horizontal banner models and adds no members.
 */
public final class HorizontalBannersList extends TypeToken<List<? extends HomeHorizontalBanners>> {}
