/*
 * Pairs a non-null code with a nullable status, a nullable message and a nullable FaqData payload.
 */
package com.valtelin.pizza.data.models.pages

data class Faq(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: FaqData?
)
