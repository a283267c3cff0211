package app.checkout2

import app.result.Result
import cartstate.CheckoutState
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscountRequest
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel

/**
 * Kotlin coroutine emitting LiveData.
 */
internal class ProceedToCheckoutCoroutine(private val viewModel: ShoppingCartViewModel,
                                          private val request: ProceedToCheckoutDiscountRequest) {

	suspend fun invoke() {
		// Loading is published before the suspending call, so observers show progress for the
		// whole request.
		viewModel.paymentState.value = CheckoutState.Loading()

		val result = viewModel.dependencies.repositoryHolder.repository.remote.proceedToCheckout(request)

		viewModel.paymentState.value = when (result) {
			is Result.Success -> CheckoutState.Success(result.value)
			/** Any failure is turned into an ErrorWrapper; an unknown kind gets an empty one. */
			else -> {
				val wrapper = when (result) {
					null -> null
					is Result.HttpError -> ErrorWrapper(result.code, result.title, result.message, result.body,
						result.throwable)
					is Result.NetworkError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					is Result.ParseError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					is Result.UnexpectedError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					else -> ErrorWrapper(-1, null, "", null, null)
				}
				// Only throwable, message, title and body reach the state; the HTTP code, and the
				// -1 for non-HTTP failures, is dropped. A null result yields all-null fields.
				CheckoutState.Error(wrapper?.errorThrowable, wrapper?.errorMessage, wrapper?.errorTitle,
					wrapper?.errorBody)
			}
		}
	}

}
