package app.login3

import app.result.Result
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel
import app.auth.result.AuthResult

/**
 * Kotlin coroutine emitting LiveData.
 */
internal class PostAuthorizationCoroutine(private val viewModel: LoginViewModel,
                                          private val username: String, private val password: String,
                                          private val tokenId: String) {

	/**
	 * loginState is written once, after the call returns; no loading state is published first.
	 */
	suspend fun invoke() {

		val result = viewModel.loginRepository.authorizationUseCase.repository.remote.postAuthorization(username,
			password, tokenId)

		viewModel.loginState.value = when (result) {
			is Result.Success -> AuthResult.Success(result.value)
			/** Any failure is turned into an ErrorWrapper; an unknown kind gets an empty one. */
			else -> {
				val wrapper = when (result) {
					// A null result gives a null wrapper, so the Failure carries only nulls; other
					// unknown kinds get an empty message.
					null -> null
					is Result.HttpError -> ErrorWrapper(result.code, result.title, result.message, result.body,
						result.throwable)
					is Result.NetworkError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					is Result.ParseError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					is Result.UnexpectedError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					else -> ErrorWrapper(-1, null, "", null, null)
				}
				// The error code is not forwarded; only throwable, message and title and body
				// reach the Failure.
				AuthResult.Failure(wrapper?.errorThrowable, wrapper?.errorMessage, wrapper?.errorTitle,
					wrapper?.errorBody)
			}
		}
	}

}
