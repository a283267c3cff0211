package com.valtelin.pizza.presentation.ui.product

import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel

// The view-model members under the names the product screens use.

/** A category's sub-categories; the product list loads its products when they arrive. */
fun MenuViewModel.loadMenu(categoryId: Int) = loadSubCategories(categoryId)

fun LoginViewModel.getUserDetails() = loadLocalLoginAuthorization()

fun LoginViewModel.updateUserState(state: app.auth.result.ActionResult) = updateState(state)
