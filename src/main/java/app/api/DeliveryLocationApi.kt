/*
 * Declares the Retrofit endpoints for reading, creating, updating and deleting delivery addresses
 * and for checking a point's location range. Each call returns a Deferred that the caller must
 * await to get the response.
 */
package app.api

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddress
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressDelete
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressUpdate
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocation
import com.valtelin.pizza.data.models.delivery.location.LocationRange

import kotlinx.coroutines.Deferred

import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user's delivery addresses (through the signed-in client) and the store serving a point
 * (through the plain one). Paths are relative to the backend base URL.
 */
interface DeliveryLocationApi {

    @GET("v1/user/delivery-address")
    fun getDeliveryAddresses(): Deferred<DeliveryAddress>

    /**
     * Retrofit requires FormUrlEncoded for FieldMap; each map entry is sent as one form field of
     * the body.
     */
    @FormUrlEncoded
    @POST("v1/user/delivery-address")
    fun postDeliveryLocation(
        @FieldMap map: HashMap<String, String>
    ): Deferred<DeliveryLocation>

    /**
     * The id fills the path segment: id 42 targets v1/user/delivery-address/42.
     */
    @FormUrlEncoded
    @PUT("v1/user/delivery-address/{id}")
    fun putDeliveryAddress(
        @Path("id") id: Int,
        @FieldMap map: HashMap<String, String>
    ): Deferred<DeliveryAddressUpdate>

    @DELETE("v1/user/delivery-address/{id}")
    fun deleteDeliveryAddress(
        @Path("id") id: Int
    ): Deferred<DeliveryAddressDelete>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null coordinate is simply
     * not sent.
     */
    @GET("v1/json_request/location_range")
    fun getLocationRange(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Deferred<LocationRange>
}
