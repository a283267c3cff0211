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
