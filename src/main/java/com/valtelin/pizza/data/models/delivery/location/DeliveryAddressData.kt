/*
 * Pairs a total count with an optional list of addresses.
 */
package com.valtelin.pizza.data.models.delivery.location

data class DeliveryAddressData(
    val total_address: Int?,
    val delivery_addresses: List<DeliveryAddressList>?
) {
    /**
     * The list's size decides, not total_address; a null list counts as zero, so five or more
     * entries return true.
     */
    fun isMoreThanEqualToFiveAddress(): Boolean {
        return (delivery_addresses?.size ?: 0) >= 5
    }
}
