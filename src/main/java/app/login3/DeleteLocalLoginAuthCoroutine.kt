/*
 * Deletes the stored login authorization through the login repository and emits one value to the
 * given LiveDataScope: the success value on success, or false for any other result.
 */
package app.login3

import androidx.lifecycle.LiveDataScope
import app.result.Result
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel

/**
 * Kotlin coroutine emitting LiveData.
 */
internal class DeleteLocalLoginAuthCoroutine(private val viewModel: LoginViewModel,
                                             private val observer: LiveDataScope<Any>) {

	suspend fun invoke() {

		val result = viewModel.loginRepository.localAuthorizationUseCase.source.remoteDataSource.deleteLocalLoginAuthorization()
		when (result) {
			is Result.Success -> observer.emit(value = result.value)
			else -> observer.emit(value = false)
		}
	}

}
