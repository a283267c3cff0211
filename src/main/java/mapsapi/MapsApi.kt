package mapsapi

import com.valtelin.pizza.data.models.maps.ReverseGeocode

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Google's geocoding endpoint, relative to https://maps.googleapis.com/. The package name and the
 * signing certificate's SHA-1 go in the headers that an Android-restricted key is checked against.
 */
interface MapsApi {

    @GET("maps/api/geocode/json")
    fun getReverseGeocode(
        @Header("X-Android-Package") packageName: String,
        @Header("X-Android-Cert") signature: String,
        @Query("latlng") latLng: String,
        @Query("key") key: String
    ): Deferred<ReverseGeocode>
}
