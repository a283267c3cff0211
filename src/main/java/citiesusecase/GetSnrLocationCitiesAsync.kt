/*
 * Fetches the cities of one province by passing its id straight to the holder's API.
 */
package citiesusecase

import app.result.Result
import com.valtelin.pizza.data.models.locations.SnrLocationCities
import locationsrepository.LocationHolder

/**
 * Loads the cities of one province.
 */
class GetSnrLocationCitiesAsync(@JvmField val holder: LocationHolder) {

    suspend fun dispatch(provinceId: String): Result<SnrLocationCities> = holder.api.getSnrLocationCities(provinceId)
}
