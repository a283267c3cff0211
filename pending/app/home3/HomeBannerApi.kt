package app.home3

import com.valtelin.pizza.data.models.home.HomeBannerMenu
import com.valtelin.pizza.data.models.home.HomeBannerProducts
import com.valtelin.pizza.data.models.home.HomeBanners
import wo.e0_2
import wp.f_2
import wp.y

interface HomeBannerApi {
    @f_2("v1/home/banners")
    fun getHomeBanners(): e0_2<HomeBanners>

    /**
     * Unlike getHomeBanners, this has no fixed path; menuUrl is nullable and comes from the
     * caller.
     */
    @f_2
    fun getHomeBannerMenu(@y menuUrl: String?): e0_2<HomeBannerMenu>

    @f_2
    fun getHomeBannerProducts(@y productUrl: String?): e0_2<HomeBannerProducts>
}
