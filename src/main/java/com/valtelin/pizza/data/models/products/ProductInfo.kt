/*
 * Pairs a required Int code with an optional status, message and ProductInfoData payload.
 */
package com.valtelin.pizza.data.models.products

data class ProductInfo(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: ProductInfoData?
)
