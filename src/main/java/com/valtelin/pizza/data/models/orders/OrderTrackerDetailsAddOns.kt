/*
 * One add-on line within a tracked cart; only the two deduction fields are non-nullable.
 */
package com.valtelin.pizza.data.models.orders

data class OrderTrackerDetailsAddOns (
    val id:Int?,
    val cart_id:Int?,
    val cart_product_id:Int?,
    val addOnName:String?,
    val addOnQuantity:Int?,
    val addOnPrice:Double?,
    val addOnSubPrice:Double?,
    val less_discount: Double,
    val less_vat:Double)
