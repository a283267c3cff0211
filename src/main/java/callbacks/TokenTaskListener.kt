package callbacks

import androidx.lifecycle.viewModelScope

import app.login3.PostAuthorizationCoroutine

import com.google.android.gms.tasks.OnSuccessListener
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel

import kotlinx.coroutines.launch

/**
 * Success listener of the messaging-token task; kind 5 takes the token and logs in with the
 * e-mail and password in the view model's scope.
 */
class TokenTaskListener(private val kind: Int, private val viewModel: LoginViewModel,
                        private val email: String, private val password: String) : OnSuccessListener<String> {

    override fun onSuccess(token: String) {
        viewModel.viewModelScope.launch {
            PostAuthorizationCoroutine(viewModel, email, password, token).invoke()
        }
    }
}
