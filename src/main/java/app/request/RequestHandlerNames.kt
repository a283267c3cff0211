package app.request

import androidx.fragment.app.FragmentActivity
import com.valtelin.pizza.data.models.login.login.LoginAuthData

// The cart gate under the names and parameter names its screens call it by; each hands on to
// RequestHandler.routeLoginState (guest, complete account, missing account details).

fun RequestHandler.checkAccount(onShopAsGuest: () -> Unit, onLoginApproved: (LoginAuthData) -> Unit, onLoginDeclined: (FragmentActivity) -> Unit) =
    routeLoginState(onShopAsGuest, onLoginApproved, onLoginDeclined)

fun RequestHandler.checkUser(onGuest: () -> Unit, onUser: (LoginAuthData) -> Unit, onNoDetails: (FragmentActivity) -> Unit) =
    routeLoginState(onGuest, onUser, onNoDetails)

operator fun RequestHandler.invoke(onGuest: () -> Unit, onUser: (LoginAuthData) -> Unit, onNoDetails: (FragmentActivity) -> Unit) =
    routeLoginState(onGuest, onUser, onNoDetails)

// The holder's fields under the names ProductInfoActivity fills them by.
var RequestHandler.activity: Any?
    get() = first
    set(value) { first = value }

var RequestHandler.loginViewModel: Any?
    get() = second
    set(value) { second = value }

var RequestHandler.deliveryLocationViewModel: Any?
    get() = third
    set(value) { third = value }
