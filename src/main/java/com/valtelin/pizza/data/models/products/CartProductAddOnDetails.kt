/*
 * Describes one add-on: name, description, price, timestamp strings, three remark fields,
 * consumption, and discount and VAT amounts. Every field is nullable, so readers must handle
 * absent values.
 */
package com.valtelin.pizza.data.models.products

data class CartProductAddOnDetails(
    val id: Int?,
    val name: String?,
    val description: String?,
    val price: Double?,
    val admin_id: Int?,
    val deleted_at: String?,
    val created_at: String?,
    val updated_at: String?,
    val remarks1: String?,
    val remarks2: String?,
    val remarks3: String?,
    val consumption: Double?,
    val discount: Double?,
    val vat: Double?,
    val discountVat: Double?,
    val discountVatTotalA: Double?,
    val discountVatTotalB: Double?
)
