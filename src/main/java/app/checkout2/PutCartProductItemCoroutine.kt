package app.checkout2

import app.result.Result
import cartstate.CartItemState
import com.valtelin.pizza.data.models.products.ProductInfoAddOns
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

	/**
	 * No loading state is set here; cartUpdateState changes only once the call has returned.
	 */
	suspend fun invoke() {

		val result = viewModel.dependencies.dispatcher.repository.remote.putCartProductItem(
			variantId,
			cartId,
			productId,
			quantity,
			comment,
			addOns,
			sessionId
		)

		viewModel.cartUpdateState.value  = when (result) {
			is Result.Success -> CartItemState.CartItemAdded(result.value)
			/** Any failure is turned into an ErrorWrapper; an unknown kind gets an empty one. */
			else -> {
				// A null result leaves the wrapper null, so the error below carries only nulls; an
				// unrecognised failure kind gets an empty message instead.
				val wrapper = when (result) {
					null -> null
					is Result.HttpError -> ErrorWrapper(result.code, result.title, result.message, result.body,
						result.throwable)
					is Result.NetworkError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					is Result.ParseError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					is Result.UnexpectedError -> ErrorWrapper(-1, null, result.message, null, result.throwable)
					else -> ErrorWrapper(-1, null, "", null, null)
				}
				// Argument order is throwable, message, title, body; the error code is not
				// forwarded.
				CartItemState.CartError(wrapper?.errorThrowable, wrapper?.errorMessage, wrapper?.errorTitle,
					wrapper?.errorBody)
			}
		}
	}
}
