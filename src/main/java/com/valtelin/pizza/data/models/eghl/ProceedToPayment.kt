/*
 * Carries a numeric result code, an optional status and message, and an optional
 * ProceedToPaymentData payload.
 */
package com.valtelin.pizza.data.models.eghl

data class ProceedToPayment(
    val code: Int,
    val status: String?,
    val message: String?,
    val data: ProceedToPaymentData?
)
