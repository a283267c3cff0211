/*
 * Signs in with a username and password, using a token id generated inside invoke. It then
 * publishes AuthResult.Success or AuthResult.Failure on the view model's loginState.
 */
package app.login3

import app.result.Result
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import app.auth.result.AuthResult
import java.util.UUID

/**
 * Kotlin coroutine emitting LiveData.
 */
internal class PostAuthorizationWithUuidCoroutine(private val viewModel: LoginViewModel,
                                                  private val username: String, private val password: String) {

	suspend fun invoke() {

		// A new random UUID is created on each invoke, so each call sends a new token id. The id
		// is not stored anywhere, so callers cannot see which id was sent.
		val tokenId = UUID.randomUUID().toString()
		val result = viewModel.loginRepository.authorizationUseCase.source.remoteDataSource.postAuthorizationAsync(username,
			password, tokenId)

		viewModel.loginState.value = when (result) {
			is Result.Success -> AuthResult.Success(result.value)
			/** Any failure is turned into an ErrorWrapper; an unknown kind gets an empty one. */
			else -> {
				val wrapper = when (result) {
					null -> null
					is Result.Failure -> ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody,
						result.throwable)
					is Result.RemoteNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					is Result.LocalNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					is Result.UnknownError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					else -> ErrorWrapper(-1, null, "", null, null)
				}
				// Failure receives the throwable, message, title and body in that order. For the
				// network and unknown kinds the title and body are null, and a null result gives
				// all-null fields.
				AuthResult.Failure(wrapper?.errorThrowable, wrapper?.errorMessage, wrapper?.errorTitle,
					wrapper?.errorBody)
			}
		}
	}

}
