/*
 * Manages a user's delivery addresses by combining remote API calls with a local Room cache keyed
 * by the logged-in user's id and email. Each suspend method runs its body inside safeApiCall and
 * returns a Result. Saving and fetching addresses first read the login record from the database,
 * and the non-null assertion throws when that record is absent. getAddress replaces the cached
 * rows with the server's list; getDeliveryLocations exposes those rows as LiveData, and
 * loadDeliveryLocations reads them once.
 */
package delivery.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.api.DeliveryLocationApi
import app.database.safeApiCall
import app.database.safeDatabaseCall
import app.delivery.location2.DeliveryLocationContentFields
import app.entity.DeliveryAddressEntity
import app.mapper.toDeliveryLocationData
import app.result.Result
import com.valtelin.pizza.data.local.room.SnrDatabase
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddress
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressDelete
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressUpdate
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocation
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData
import com.valtelin.pizza.data.models.delivery.location.LocationRange

/**
 * Two DeliveryLocationApi instances are injected: locationApi serves only the range lookup, and
 * addressApi serves every address create, read, update and delete call.
 */
class DeliveryLocationRepositoryImpl(
    private val locationApi: DeliveryLocationApi,
    private val addressApi: DeliveryLocationApi,
    @JvmField val database: SnrDatabase
) : DeliveryLocationRepository {

    /**
     * The delete happens only on the server. Cached rows stay until the next getAddress call
     * refreshes them.
     */
    override suspend fun deleteAddress(addressId: Int): Result<DeliveryAddressDelete> = safeApiCall {
        addressApi.deleteDeliveryAddress(addressId).await()
    }

    override suspend fun getLocationRange(
        lat: Double?, lng: Double?) : Result<LocationRange> = safeApiCall {

        // Null coordinates are passed through unchanged rather than replaced with defaults.
        locationApi.getLocationRange(lat, lng).await()
    }

    override suspend fun saveAddress(address: DeliveryLocationContentFields): Result<DeliveryLocation> = safeApiCall {
        // A login record must already be stored, because its id and email tag the cached copy of
        // the saved address.
        val user = database.loginAuthDao().get()!!
        val service = addressApi.postDeliveryLocation(
            HashMap<String, String>().apply {
                // Null form fields become empty strings, so the request always carries every key.
                put("first_name", address.firstName ?: "")
                put("last_name", address.lastName ?: "")
                put("named_as", address.addressName ?: "")
                put("formatted_address", address.address ?: "")
                put("address_details", address.addressDetails ?: "")
                put("mobile_number", address.mobileNumber ?: "")
                put("note_to_driver", address.noteToDriver ?: "")
                // The structured address parts are always sent empty. The location travels as
                // formatted_address plus the coordinates.
                put("building", "")
                put("street", "")
                put("barangay", "")
                put("city", "")
                put("province", "")
                put("region", "")
                put("country", "")
                // Coordinates are sent as Double.toString output, so 14.5995 becomes "14.5995".
                put("address_lat", address.latitude?.toString() ?: "")
                put("address_lng", address.longitude?.toString() ?: "")
                put("closest_store_id", address.storeId ?: "")
            }
        ).await()

        val userEmail = user.userEmail
        val userId = user.userId
        // The server response, the user's email and id, and this repository are passed to
        // SaveDeliveryLocationCoroutine, which runs under safeDatabaseCall. The cast lets it be
        // passed as a plain suspend block.
        safeDatabaseCall(
            block = SaveDeliveryLocationCoroutine(
                service,
                userEmail,
                userId,
                this, null
            ) as suspend () -> Any
        )
        // The API response is returned, and the result of the database step is ignored.
        service
    }

    override suspend fun getAddress(): Result<DeliveryAddress> = safeApiCall {
        val user = database.loginAuthDao().get()!!
        val data = addressApi.getDeliveryAddresses().await()
        val userEmail = user.userEmail
        val userId = user.userId
        // Each server address becomes an entity tagged with the current user's id and email. The
        // numeric closest_store_id is stored as a string.
        val address = arrayListOf<DeliveryAddressEntity>().apply {
            // A null payload or a null address list yields an empty list, which then clears the
            // user's cache.
            data.data?.delivery_addresses?.forEach {
                add(
                    DeliveryAddressEntity(
                        userId = userId,
                        userEmail = userEmail,
                        addressId = it.id,
                        addressUserId = it.user_id,
                        addressFirstname = it.first_name,
                        addressLastname = it.last_name,
                        addressName = it.named_as,
                        addressFormatted = it.formatted_address,
                        addressDetails = it.address_details,
                        addressMobileNumber = it.mobile_number,
                        addressNote = it.note_to_driver,
                        addressIsDefault = it.is_default,
                        addressBuilding = it.building,
                        addressStreet = it.street,
                        addressBarangay = it.barangay,
                        addressCity = it.city,
                        addressProvince = it.province,
                        addressRegion = it.region,
                        addressCountry = it.country,
                        addressLatitude = it.address_lat,
                        addressLongitude = it.address_lng,
                        addressStoreId = it.closest_store_id?.toString(),
                        addressUpdatedAt = it.updated_at,
                        addressCreatedAt = it.created_at,
                    )
                )
            }
        }

        // Replace the user's cached addresses with the fetched ones
        if (address.isNullOrEmpty()) {
            database.deliveryLocationDao().deleteLocations(userId, userEmail)
        }
        else {
            database.deliveryLocationDao().deleteLocations(userId, userEmail)
            // The old rows are deleted before the insert, so addresses removed on the server do
            // not survive in the cache.
            database.deliveryLocationDao().insertAll(address)
        }

        // The caller receives the raw API response, not the entity list that was cached.
        data
    }

    override fun getDeliveryLocations(): LiveData<List<DeliveryLocationData>> {
        // The mapping runs again on every emission of the DAO's LiveData. Unlike findLocations,
        // this query takes no user id or email.
        return database.deliveryLocationDao().getLocations().map {
            it.toDeliveryLocationData()
        }
    }

    override suspend fun loadDeliveryLocations(): Result<List<DeliveryLocationData>> = safeApiCall {

        // Only the local cache is read here, filtered to the logged-in user.
        val user = database.loginAuthDao().get()!!
        val addresses =
            database.deliveryLocationDao().findLocations(
                user.userId,
                user.userEmail
            )

        addresses.toDeliveryLocationData()
    }

    override suspend fun updateAddress(address: DeliveryLocationContentFields): Result<DeliveryAddressUpdate> = safeApiCall {
        addressApi.putDeliveryAddress(
            id = address.addressId ?: 0,
            map = HashMap<String, String>().apply {
                put("first_name", address.firstName ?: "")
                put("last_name", address.lastName ?: "")
                put("named_as", address.addressName ?: "")
                put("formatted_address", address.address ?: "")
                put("address_details", address.addressDetails ?: "")
                put("mobile_number", address.mobileNumber ?: "")
                put("note_to_driver", address.noteToDriver ?: "")
                put("building", "")
                put("street", "")
                put("barangay", "")
                put("city", "")
                put("province", "")
                put("region", "")
                put("country", "")
                put("address_lat", address.latitude?.toString() ?: "")
                put("address_lng", address.longitude?.toString() ?: "")
                put("closest_store_id", address.storeId ?: "")
                // Unlike saveAddress, the update also sends default_address. A Boolean becomes
                // "true" or "false", and null becomes an empty string.
                put("default_address", address.isDefaultAddress?.toString() ?: "")
            }).await()
    }

}
