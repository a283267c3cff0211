package products

import app.home.HomeBannerApiHolder

/**
 * Loads the product that a banner's url points at.
 */
class HomeBannerProductsUseCase(private val holder: HomeBannerApiHolder) {

    suspend fun execute(url: String) = holder.api.getBannerProducts(url)
}
