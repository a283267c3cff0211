/*
 * Cart contents and totals for a tracked order; total_discount and total_vat must have values, and
 * only total_vat can be reassigned.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTrackerDetailsCart constructor(
    val cart_products: List<OrderTrackerDetailsProducts>?,
    val cart_product_add_ons:List<OrderTrackerDetailsAddOns>?,
    val cart_items:Int?,
    val sub_total:Double?,
    val total_amount_due:Double?,
    val less_membership_discount:Double?,
    val total_discount: Double,
    var total_vat: Double
)
