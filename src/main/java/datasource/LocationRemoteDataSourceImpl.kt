/*
 * Each call awaits the Deferred of one LocationApi request inside safeApiCall, which produces the
 * Result, so callers read failures from that Result and nothing is retried or cached here.
 */
package datasource

import app.database.safeApiCall
import app.location.api.LocationApi
import app.result.Result
import com.valtelin.pizza.data.models.locations.SnrLocationCities
import com.valtelin.pizza.data.models.locations.SnrLocationRegions
import com.valtelin.pizza.data.models.locations.SnrLocationStores

/**
 * Fetches the store locations through api; errors come back as Result variants.
 */
class LocationRemoteDataSourceImpl(private val api: LocationApi) : LocationRemoteDataSource {

    override suspend fun getSnrLocationRegions(): Result<SnrLocationRegions> =
        safeApiCall { api.fetchRegions().await() }

    /**
     * The id is passed on as the city whose stores are fetched.
     */
    override suspend fun getSnrLocationStores(id: String): Result<SnrLocationStores> =
        safeApiCall { api.fetchStoresInCity(id).await() }

    /**
     * The id is passed on as the region whose cities are fetched.
     */
    override suspend fun getSnrLocationCities(id: String): Result<SnrLocationCities> =
        safeApiCall { api.fetchCitiesByRegion(id).await() }
}
