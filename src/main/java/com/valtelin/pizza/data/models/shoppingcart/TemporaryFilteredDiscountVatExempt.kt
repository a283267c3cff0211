/*
 * Ties a cart item, plus an optional add-on, to a product's dish type and its discount and VAT
 * deductions.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class TemporaryFilteredDiscountVatExempt(

    var shoppingCartItemId: Int,
    var shoppingCartAddOnItemId: Int?,
    val product_id: Int,
    var dish_type_id: String,
    var dish_type: String,
    var less_discount: Double,
    var less_vat: Double
)
