package menu

import app.home.HomeBannerApiHolder

/**
 * Loads the menu category that a banner's url points at.
 */
class ProductListFunction(private val holder: HomeBannerApiHolder) {

    suspend fun execute(url: String) = holder.api.getBannerMenu(url)
}
