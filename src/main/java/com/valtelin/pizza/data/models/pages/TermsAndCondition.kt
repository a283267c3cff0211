/*
 * Wrapper for the terms page, where only code is non-null and data may be absent.
 */
package com.valtelin.pizza.data.models.pages

data class TermsAndCondition(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: TermsAndConditionData?
)
