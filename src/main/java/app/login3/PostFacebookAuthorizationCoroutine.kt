/*
 * Completes a Facebook sign-in by posting the FacebookLogin data and the token id to the remote
 * source. The outcome is published as an SsoLoginResult on the view model's progressState, not on
 * loginState. Both the success and the failure results carry the original facebookLogin, which
 * ties the outcome back to the attempt.
 */
package app.login3

import app.result.Result
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import app.auth.result.SsoLoginResult

/**
 * Kotlin coroutine emitting LiveData.
 */
internal class PostFacebookAuthorizationCoroutine(private val viewModel: LoginViewModel,
                                                  private val facebookLogin: FacebookLogin,
                                                  private val tokenId: String) {

	suspend fun invoke() {

		val result = viewModel.loginRepository.facebookLoginUseCase.source.remoteDataSource.postFacebookAuthorizationAsync(
			facebookLogin, tokenId)

		// Both Success and Failure end with facebookLogin, null and 0, so those positions hold the
		// same values whichever branch runs.
		viewModel.progressState.value  = when (result) {
			is Result.Success -> SsoLoginResult.Success(
				result.value,
				facebookLogin, null, 0
			)
			/** Any failure is turned into an ErrorWrapper; an unknown kind gets an empty one. */
			else -> {
				// Failure keeps its status code, title and body. Other kinds get -1 and null for
				// those fields, and an unrecognised Result gets an empty message.
				val wrapper = when (result) {
					null -> null
					is Result.Failure -> ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody,
						result.throwable)
					is Result.RemoteNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					is Result.LocalNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					is Result.UnknownError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					else -> ErrorWrapper(-1, null, "", null, null)
				}
				SsoLoginResult.Failure(
					wrapper?.errorThrowable,
					wrapper?.errorMessage,
					wrapper?.errorTitle,
					wrapper?.errorBody,
					facebookLogin, null, 0)
			}
		}
	}

}
