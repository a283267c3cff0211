/*
 * A suspend-style contract for home banners, banner data, and each banner's menu and products.
 * Every method takes a Kotlin Continuation and returns either the COROUTINE_SUSPENDED marker or
 * the finished Result.
 */
package app.home;

import app.result.Result;

import com.valtelin.pizza.data.models.home.HomeBannerMenu;
import com.valtelin.pizza.data.models.home.HomeBannerProducts;
import com.valtelin.pizza.data.models.home.HomeBanners;
import com.valtelin.pizza.data.models.home.HomeBannersData;

import kotlin.coroutines.Continuation;

public interface HomeBannerService {

    Object getHomeBanners(Continuation<? super Result<HomeBanners>> continuation);

    Object getBannerMenu(String bannerId, Continuation<? super Result<HomeBannerMenu>> continuation);

    Object getBannersData(Continuation<? super Result<HomeBannersData>> continuation);

    Object getBannerProducts(String bannerId, Continuation<? super Result<HomeBannerProducts>> continuation);

}
