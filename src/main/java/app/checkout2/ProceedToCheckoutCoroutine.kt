/*
 * Runs the checkout request and reports its progress through the view model's paymentState. It
 * first publishes Loading, then suspends on the API call, and finally replaces Loading with a
 * Success holding the response value or an Error built from the failure details. Observers
 * therefore see Loading before the outcome.
 */
package app.checkout2

import app.result.Result
import cartstate.CheckoutState
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckout
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscountRequest
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel

/**
 * Kotlin coroutine emitting LiveData.
 */
internal class ProceedToCheckoutCoroutine(private val viewModel: ShoppingCartViewModel,
                                          private val request: ProceedToCheckoutDiscountRequest) {

	suspend fun invoke() {
		viewModel.paymentState.value = CheckoutState.Loading()

		// The cast checks only the Result type at runtime, because the type argument is erased.
		val result = viewModel.dependencies.proceedToCheckout.delegate.api.proceedToCheckout(request) as Result<ProceedToCheckout>

		viewModel.paymentState.value = when (result) {
			is Result.Success -> CheckoutState.Success(result.value)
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
				// Field order differs from the ErrorWrapper constructor: the throwable comes
				// first, and the status code is not carried into the Error state.
				CheckoutState.Error(wrapper?.errorThrowable, wrapper?.errorMessage, wrapper?.errorTitle,
					wrapper?.errorBody)
			}
		}
	}

}
