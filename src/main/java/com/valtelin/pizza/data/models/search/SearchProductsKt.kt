@file:JvmName("SearchProductsKt")

package com.valtelin.pizza.data.models.search

import com.valtelin.pizza.data.models.products.ProductListData

/**
 * A null id or category_id becomes 0; isGuest is always false and loading_type always null.
 */
fun SearchProductsData.asProductListData() = ProductListData(
    id = this.id ?: 0,
    name = this.name,
    category_id = this.category_id ?: 0,
    url_slug = this.url_slug,
    image = this.image,
    add_ons = this.add_ons,
    description = this.description,
    price = this.price,
    isGuest = false,
    loading_type = null
)
