/*
 * The menu and product calls go straight through HomeBannerApi, each awaited inside safeApiCall.
 * Only getHomeBanners has a side effect: a Success is saved through SaveHomeBannersAction before
 * it is returned. getBannersData never touches the network and reads only what that save left in
 * homeBannersDao.
 */
package app.home2

import app.database.safeApiCall
import app.database.safeDatabaseCall
import app.home3.HomeBannerApi
import app.result.Result
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.home.HomeBannerMenu
import com.valtelin.pizza.data.models.home.HomeBannerProducts
import com.valtelin.pizza.data.models.home.HomeBanners
import com.valtelin.pizza.data.models.home.HomeBannersData

/**
 * The remote banners come from HomeBannerApi; each successful load is stored in HOME_BANNERS,
 * which getBannersData reads back (null lists when nothing is stored yet).
 */
class BannerRemoteSourceImpl(
    private val api: HomeBannerApi,
    @JvmField val database: SnrDatabase
) : BannerRemoteSource {

    override suspend fun getHomeBanners(): Result<HomeBanners> {
        val result = safeApiCall { api.getHomeBanners().await() }
        if (result is Result.Success) {
            // The cast lets the action object serve as the suspend block. The save's result is
            // discarded, so a failed save does not change what the caller gets.
            @Suppress("UNCHECKED_CAST")
            safeDatabaseCall(block = SaveHomeBannersAction(result.value, this, null) as suspend () -> Any)
        }
        // The fetched result is returned whether or not the save worked, and a non-Success result
        // skips the save.
        return result
    }

    override suspend fun getBannerMenu(bannerId: String): Result<HomeBannerMenu> =
        safeApiCall { api.getHomeBannerMenu(bannerId).await() }

    /**
     * This reads the local table, yet it still runs inside safeApiCall.
     */
    override suspend fun getBannersData(): Result<HomeBannersData> = safeApiCall {
        val stored = database.homeBannersDao().get()
        HomeBannersData(stored?.homeHorizontalBanners, stored?.homeSquareBanners)
    }

    override suspend fun getBannerProducts(bannerId: String): Result<HomeBannerProducts> =
        safeApiCall { api.getHomeBannerProducts(bannerId).await() }
}
