package com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel

import app.result.Result
import app.result.failure
import app.result.success
import cart.ShoppingCartState
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCart

/**
 * Loads the cart (its first page) and publishes it as uiState Success, with its data in cartData,
 * or as uiState Error.
 */
suspend fun fetchCartDetails(viewModel: ShoppingCartViewModel) {
    (viewModel.dependencies.getShoppingCart.dispatch(1) as Result<ShoppingCart>)
        .success { cart ->
            viewModel.cartData.value = cart.data
            viewModel.uiState.value = ShoppingCartState.Success(cart)
        }
        .failure { wrapper ->
            viewModel.uiState.value =
                ShoppingCartState.Error(wrapper?.errorTitle, wrapper?.errorMessage, wrapper?.errorBody)
        }
}
