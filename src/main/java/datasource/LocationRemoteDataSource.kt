/*
 * Suspending reads of the store locations, each returning Result; the stores and cities calls each
 * take the id of the place they belong to.
 */
package datasource

import app.result.Result
import com.valtelin.pizza.data.models.locations.SnrLocationCities
import com.valtelin.pizza.data.models.locations.SnrLocationRegions
import com.valtelin.pizza.data.models.locations.SnrLocationStores

interface LocationRemoteDataSource {

    suspend fun getSnrLocationRegions(): Result<SnrLocationRegions>

    suspend fun getSnrLocationStores(id: String): Result<SnrLocationStores>

    suspend fun getSnrLocationCities(id: String): Result<SnrLocationCities>
}
