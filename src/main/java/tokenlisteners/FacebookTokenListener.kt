package tokenlisteners

import androidx.lifecycle.viewModelScope

import app.login3.PostFacebookAuthorizationCoroutine

import com.google.android.gms.tasks.OnSuccessListener
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel

import kotlinx.coroutines.launch

/**
 * Takes the messaging token and signs in with the Facebook account in the view model's scope.
 */
class FacebookTokenListener(private val viewModel: LoginViewModel,
                            private val facebookLogin: FacebookLogin) : OnSuccessListener<String> {

    override fun onSuccess(token: String) {
        viewModel.viewModelScope.launch {
            PostFacebookAuthorizationCoroutine(viewModel, facebookLogin, token).invoke()
        }
    }
}
