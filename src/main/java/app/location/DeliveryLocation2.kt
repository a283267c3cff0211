package app.location

/**
 * A picked point on the map with its address.
 */
data class DeliveryLocation2(
    val latitude: Double,
    val longitude: Double,
    val address: String?
)
