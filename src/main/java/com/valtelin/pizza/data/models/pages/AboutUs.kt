/*
 * Wraps one page result: a non-null numeric code plus optional status, message and AboutUsData.
 */
package com.valtelin.pizza.data.models.pages

data class AboutUs(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: AboutUsData?
)
