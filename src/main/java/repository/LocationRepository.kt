package repository

import app.result.Result
import com.valtelin.pizza.data.models.locations.SnrLocationCities
import com.valtelin.pizza.data.models.locations.SnrLocationRegions
import com.valtelin.pizza.data.models.locations.SnrLocationStores

/**
 * The store locations: provinces, the cities of a province and the stores of a city.
 */
interface LocationRepository {

    suspend fun getSnrLocationRegions(): Result<SnrLocationRegions>

    suspend fun getSnrLocationStores(id: String): Result<SnrLocationStores>

    suspend fun getSnrLocationCities(id: String): Result<SnrLocationCities>
}
