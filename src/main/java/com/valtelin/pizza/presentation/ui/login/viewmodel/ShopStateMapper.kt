/*
 * Turns the guest-mode flag into an ActionResult: true becomes Loading and false becomes Idle.
 */
package com.valtelin.pizza.presentation.ui.login.viewmodel

import androidx.arch.core.util.Function

import app.auth.result.ActionResult

class ShopStateMapper : Function<Boolean, ActionResult> {
    override fun apply(isGuestMode: Boolean): ActionResult {
        return if (isGuestMode) {
            ActionResult.Loading.INSTANCE
        } else {
            ActionResult.Idle.INSTANCE
        }
    }
}
