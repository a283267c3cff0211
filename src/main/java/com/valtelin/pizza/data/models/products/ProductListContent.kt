/*
 * Carries one page of ProductListData items; total is Int? while page is kept as String?.
 */
package com.valtelin.pizza.data.models.products

data class ProductListContent(
    val product: List<ProductListData>,
    val total: Int?,
    val page: String?
)
