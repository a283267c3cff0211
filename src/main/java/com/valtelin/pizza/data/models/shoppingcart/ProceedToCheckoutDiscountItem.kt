/*
 * Mutable record pairing a product id with discount and VAT amounts.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class ProceedToCheckoutDiscountItem (
    var id: Int,
    var product_id: Int,
    var less_discount: Double,
    var less_vat: Double
)
