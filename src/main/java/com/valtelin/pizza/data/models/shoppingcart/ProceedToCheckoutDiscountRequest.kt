/*
 * Wraps one ProceedToCheckoutDiscount in a mutable discounts field.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class ProceedToCheckoutDiscountRequest (
    var discounts: ProceedToCheckoutDiscount
)
