/*
 * Sends one cart line update through the view model's dependencies and publishes the outcome on
 * cartUpdateState. No loading state is set first. After the call resumes, a single value replaces
 * the previous state: CartItemAdded with the returned item on success, or CartError for every
 * other result.
 */
package app.checkout2

import app.result.Result
import cartstate.CartItemState
import com.valtelin.pizza.data.models.products.ProductInfoAddOns
import com.valtelin.pizza.data.models.shoppingcart.CartProductItemUpdate
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel

/**
 * Kotlin coroutine emitting LiveData.
 */
internal class PutCartProductItemCoroutine(private val viewModel: ShoppingCartViewModel,
										   private val variantId: Int,
                                           private val cartId: Int,
                                           private val productId: Int,
                                           private val quantity: Int,
                                           private val comment: String,
                                           private val addOns: List<ProductInfoAddOns>,
                                           private val sessionId: String)
{

	suspend fun invoke() {

		// The arguments are positional, so swapping any of the Int parameters (variantId, cartId,
		// productId, quantity) still compiles but sends the wrong values. The cast checks only the
		// Result type at runtime.
		val result = viewModel.dependencies.updateCartProduct(
			variantId,
			cartId,
			productId,
			quantity,
			comment,
			addOns,
			sessionId
		) as Result<CartProductItemUpdate>

		viewModel.cartUpdateState.value  = when (result) {
			is Result.Success -> CartItemState.CartItemAdded(result.value)
			/** Any failure is turned into an ErrorWrapper; an unknown kind gets an empty one. */
			else -> {
				// Failure keeps its status code, title and body. The network and unknown kinds
				// carry only a message and a throwable, so they get -1 and nulls. Any other Result
				// gets an empty message.
				val wrapper = when (result) {
					null -> null
					is Result.Failure -> ErrorWrapper(result.statusCode, result.errorTitle, result.errorMessage, result.errorBody,
						result.throwable)
					is Result.RemoteNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					is Result.LocalNetworkError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					is Result.UnknownError -> ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
					else -> ErrorWrapper(-1, null, "", null, null)
				}
				// The status code in the wrapper is dropped here, because CartError receives only
				// the throwable, message, title and body.
				CartItemState.CartError(wrapper?.errorThrowable, wrapper?.errorMessage, wrapper?.errorTitle,
					wrapper?.errorBody)
			}
		}
	}
}
