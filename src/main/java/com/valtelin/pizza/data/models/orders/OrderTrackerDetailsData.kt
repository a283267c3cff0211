/*
 * One tracked order, grouping its order number with cart, store, customer, delivery and rider
 * details.
 */
package com.valtelin.pizza.data.models.orders

/**
 * Only user is declared non-nullable; every other field, including id and order_number, may be
 * null.
 */
data class OrderTrackerDetailsData(val id:Int?,
                                   val order_number:String?,
                                   val cart_details: OrderTrackerDetailsCart?,
                                   val store_info: OrderTrackerDetailsStore?,
                                   val customer_info: OrderTrackerDetailsCustomer?,
                                   val delivery_info: OrderTrackerDetailsDelivery?,
                                   val rider_info:OrderTrackerDetailsRider?,
                                    val user: User)
