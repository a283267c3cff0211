/*
 * Describes one add-on by required id, optional name and price, and a mutable, nullable isChecked
 * flag.
 */
package com.valtelin.pizza.data.models.products

data class ProductInfoAddOns(
    val id: Int,
    val name: String?,
    val price: Double?,
    var isChecked: Boolean?
)
