/*
 * Mutable record pairing an add-on id with discount and VAT amounts.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class ProceedToCheckoutDiscountAddOnItem (
    var id: Int,
    var add_on_id: Int,
    var less_discount: Double,
    var less_vat: Double
)
