/*
 * Wraps a product list response: code, status and message beside optional ProductListContent.
 */
package com.valtelin.pizza.data.models.products

data class ProductList(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: ProductListContent?
)
