/*
 * Pairs an optional AddToCartItem with add_ons of untyped, nullable content.
 */
package com.valtelin.pizza.data.models.shoppingcart

data class AddToCartData(
    val cart: AddToCartItem?,
    val add_ons: Any?,
)
