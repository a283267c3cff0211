/*
 * Same wrapper shape as AboutUs, but data carries DataPrivacyPolicyData and may be null.
 */
package com.valtelin.pizza.data.models.pages

data class DataPrivacyPolicy(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: DataPrivacyPolicyData?,
)
