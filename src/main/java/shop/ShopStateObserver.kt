package shop

import androidx.lifecycle.Observer
import app.auth.result.ActionResult
import com.valtelin.pizza.presentation.ui.main.account.AccountFragment

/**
 * Hands the stored shop-as-guest state to the account tab's LoginViewModel, whose viewState the
 * binding and the menu routing read (Loading = guest).
 */
class ShopStateObserver(val view: AccountFragment) : Observer<ActionResult> {
    override fun onChanged(value: ActionResult) {
        view.accountLoginViewModel.updateState(value)
    }
}
