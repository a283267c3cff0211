package session

import android.widget.Toast
import androidx.lifecycle.Observer
import app.auth.result.ActionResult
import app.auth.result.LogoutResult
import com.valtelin.pizza.presentation.ui.main.account.AccountFragment

/**
 * Result of the logout request: on success the account tab signs out (a guest goes straight to
 * login, a member after the stored login is deleted); a failure shows its message.
 */
class GuestStateObserver(val view: AccountFragment) : Observer<LogoutResult> {
    override fun onChanged(value: LogoutResult) {
        when (value) {
            is LogoutResult.Success ->
                view.signOut(view.accountLoginViewModel.viewState.value is ActionResult.Loading)
            is LogoutResult.Failure ->
                Toast.makeText(view.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }
}
