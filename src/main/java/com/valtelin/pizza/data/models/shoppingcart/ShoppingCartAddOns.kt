/*
 * Describes one cart add-on whose fields are all nullable except id. asCartItemsCount counts a
 * null addOnQuantity as zero, and the quantity and price fields are mutable.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class ShoppingCartAddOns(

    val id: Int,
    val cart_id: Int?,
    val cart_product_id: Int?,
    val add_on_id: Int?,
    val addOnName: String?,
    var addOnQuantity: Int?,
    var addOnPrice: Double?,
    var addOnSubPrice: Double?,
    val dish_type_id: String?,
    val dish_type: String?,
    val less_discount: Double?,
    val less_vat: Double?
)
