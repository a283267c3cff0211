/*
 * Carries whether the profile may be updated, which is null when absent.
 */
package com.valtelin.pizza.data.models.account

data class AccountEmailPhoneValidData(
    val can_update_profile: Boolean?
)
