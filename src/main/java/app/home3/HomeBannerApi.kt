/*
 * Declares Retrofit calls for the home banners, each returning a Deferred that the caller awaits.
 * Only the banner list has a fixed path.
 */
package app.home3

import com.valtelin.pizza.data.models.home.HomeBannerMenu
import com.valtelin.pizza.data.models.home.HomeBannerProducts
import com.valtelin.pizza.data.models.home.HomeBanners
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Url

interface HomeBannerApi {
    @GET("v1/home/banners")
    fun getHomeBanners(): Deferred<HomeBanners>

    @GET
    fun getHomeBannerMenu(@Url menuUrl: String?): Deferred<HomeBannerMenu>

    @GET
    fun getHomeBannerProducts(@Url productUrl: String?): Deferred<HomeBannerProducts>
}
