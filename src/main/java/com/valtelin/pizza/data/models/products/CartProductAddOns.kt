/*
 * Records one add-on in a cart through cart, product and cart-product ids, with its name,
 * quantity, prices, discount and VAT figures and nested add-on details. Every field may be null.
 */
package com.valtelin.pizza.data.models.products

data class CartProductAddOns(
    val id: Int?,
    val cart_id: Int?,
    val product_id: Int?,
    val cart_product_id: Int?,
    val add_on_id: Int?,
    val addOnName: String?,
    val addOnQuantity: Int?,
    val addOnPrice: Double?,
    val addOnSubPrice: Double?,
    val deleted_at: String?,
    val created_at: String?,
    val updated_at: String?,
    val discount: Double?,
    val vat: Double?,
    val discountVat: Double?,
    val discountVatTotal: Double?,
    val add_on: CartProductAddOnDetails?
)
