/*
 * Carries a bulk order's cart: product and add-on lists, money totals, and a summed item count.
 */
package com.valtelin.pizza.data.models.orders

data class BulkOrderTrackerDetailsCart(
    val cart_products: List<BulkOrderTrackerDetailsProducts>?,
    val cart_product_add_ons: List<BulkOrderTrackerDetailsAddOns>?,

    val cart_items: Int?,
    val sub_total: Double?,
    val total_amount_due: Double?,
    val less_membership_discount: Double?,
    val total_discount: Double,
    var total_vat: Double
){
    /**
     * Null lists or null quantities add zero, so products of 2 and 1 plus an add-on of 3 give 6.
     */
    fun getCartItemsTotalCount(): Int {
        var totalItems = 0

        cart_products?.forEach { product ->
            totalItems += product.quantity ?: 0
        }
        cart_product_add_ons?.forEach { addon ->
            totalItems += addon.addOnQuantity ?: 0
        }
        return totalItems
    }
}
