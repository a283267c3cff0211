/*
 * Holds one nullable flag, is_sent, so readers must handle null.
 */
package com.valtelin.pizza.data.models.account

data class AccountChangePasswordOtpData(
    val is_sent: Boolean?
)
