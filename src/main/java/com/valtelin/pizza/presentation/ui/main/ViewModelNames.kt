package com.valtelin.pizza.presentation.ui.main

import app.selection.SelectionListener
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel

// The view-model members under the names the main screen and its tabs use.

fun LoginViewModel.refreshLoginState() = loadLocalLoginAuthorization()

/** The guest flag as a view state (Loading = guest). */
val LoginViewModel.loginResult get() = shopStateLiveData

val LoginViewModel.loginAuthState get() = shopStateLiveData

val ShoppingCartViewModel.cartState get() = cartLiveData

/** The delivery locations the address header shows. */
val DeliveryLocationViewModel.locationState get() = deliveryLocationListState

/** The stored delivery locations (Room), published to locationState by the tabs. */
val DeliveryLocationViewModel.addressState get() = localLocations

fun DeliveryLocationViewModel.requestLocation() = getLocalDeliveryLocation()

/** The "complete your account" dialog of the host (MainActivity.onRefresh). */
fun SelectionListener.onMissingAccountDetails() = onRefresh()
