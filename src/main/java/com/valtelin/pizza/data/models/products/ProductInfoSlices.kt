/*
 * Names one slice option by id and a nullable name.
 */
package com.valtelin.pizza.data.models.products

data class ProductInfoSlices(
    val id: Int,
    val name: String?
)
