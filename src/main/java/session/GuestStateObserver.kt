package session

import android.widget.Toast
import androidx.lifecycle.Observer
import app.auth.result.LogoutResult
import com.valtelin.pizza.presentation.ui.main.account.AccountFragment

/**
 * Result of the logout request: on success the account tab signs out and goes to login; a failure
 * shows its message.
 */
class GuestStateObserver(val view: AccountFragment) : Observer<LogoutResult> {
    override fun onChanged(value: LogoutResult) {
        when (value) {
            // The logout call has already cleared the stored login (LoginRepositoryImpl.clearSession),
            // so the tab only signs out of the providers and leaves, as for a guest.
            is LogoutResult.Success -> view.signOut(true)
            is LogoutResult.Failure ->
                Toast.makeText(view.requireContext(), value.message, Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }
}
