package app.location

/**
 * A picked point on the map with its address; isCurrentLocation marks the device's own position
 * (its marker is labelled "Current Location").
 */
data class DeliveryLocation2(
    @JvmField var latitude: Double,
    @JvmField var longitude: Double,
    @JvmField var address: String?
) {
    @JvmField var isCurrentLocation: Boolean = false
}
