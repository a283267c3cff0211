/*
 * Hands the region request straight to the location repository and returns its Result unchanged.
 */
package regionsusecase

import app.result.Result
import com.valtelin.pizza.data.models.locations.SnrLocationRegions
import locationsrepository.LocationHolder

/**
 * Loads the provinces that have stores.
 */
class GetSnrLocationRegionsAsync(@JvmField val holder: LocationHolder) {

    suspend fun dispatch(): Result<SnrLocationRegions> = holder.api.getSnrLocationRegions()
}
