/*
 * Declares Retrofit GET endpoints for a three-step location lookup: all regions, then the cities
 * of one province, then the stores of one city. Each call returns a Deferred that the caller must
 * await.
 */
package app.location.api

import com.valtelin.pizza.data.models.locations.SnrLocationCities
import com.valtelin.pizza.data.models.locations.SnrLocationRegions
import com.valtelin.pizza.data.models.locations.SnrLocationStores
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationApi {
    @GET("v1/locations")
    fun fetchRegions(): Deferred<SnrLocationRegions>

    @GET("v1/json_request/cities_by_region")
    fun fetchCitiesByRegion(@Query("province_id") province_id: String): Deferred<SnrLocationCities>

    @GET("v1/json_request/stores_in_city")
    fun fetchStoresInCity(@Query("city_id") city_id: String): Deferred<SnrLocationStores>
}
