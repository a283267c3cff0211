/*
 * Converts a home banner menu category into CategoriesData field by field.
 */
@file:JvmName("CategoriesKt")

package com.valtelin.pizza.data.models.categories

import com.valtelin.pizza.data.models.home.HomeBannerMenuCategory

/**
 * A null id becomes 0, so the result always has an id; every other field passes through unchanged,
 * nulls included.
 */
fun HomeBannerMenuCategory.asCategoriesData() = CategoriesData(
    id = id ?: 0,
    name = name,
    description = description,
    tags = tags,
    image = image,
    product = product,
    created_at = created_at,
    url_slug = url_slug,
    admin_id = admin_id,
)
