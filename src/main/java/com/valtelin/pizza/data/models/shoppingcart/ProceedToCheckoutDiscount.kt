/*
 * Holds lists of discounted products and add-ons with string totals; both lists and total_vat can
 * be reassigned, but total_discount cannot.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class ProceedToCheckoutDiscount (
    var cart_products : List<ProceedToCheckoutDiscountItem>,
    var add_ons : List<ProceedToCheckoutDiscountAddOnItem>,
    val total_discount : String,
    var total_vat : String
)
