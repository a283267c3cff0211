package com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.failure
import app.result.success
import cart.ShoppingCartState
import cartstate.CartItemState
import cartstate.CheckoutState
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import states.CartEvent
import states.CheckoutUiState
import states.DeliveryUiState
import states.PageState
import usecases.ShoppingCartUseCases

class ShoppingCartViewModel(
    val dependencies: ShoppingCartUseCases
) : ViewModel() {

    val cartLiveData: LiveData<ShoppingCartData> = dependencies.shoppingCart.liveData

    val uiState = MutableLiveData<ShoppingCartState>(ShoppingCartState.Initial)

    val pageState = MutableLiveData<PageState>(PageState.Initial)

    val cartEvents = MutableLiveData<CartEvent>(CartEvent.Initial)

    val cartUpdateState = MutableLiveData<CartItemState>(CartItemState.Initial)

    val deliveryState = MutableLiveData<DeliveryUiState>(DeliveryUiState.Initial)

    val checkoutState = MutableLiveData<CheckoutUiState>(CheckoutUiState.Initial)

    val cartData = MutableLiveData<ShoppingCartData?>(null)

    val paymentState = MutableLiveData<CheckoutState>(CheckoutState.Initial)

    private var loadJob: Job? = null
    private var cartUpdateJob: Job? = null
    private var updateJob: Job? = null

    private var deleteJob: Job? = null
    private var clearJob: Job? = null

    /**
     * Loading is set before the coroutine starts, so observers see it before any result.
     */
    fun fetchCart(refresh: Boolean = false) {
        uiState.value = ShoppingCartState.Loading(showShimmer = refresh)
        viewModelScope.launch { fetchCartDetails(this@ShoppingCartViewModel) }
    }

    fun putCartUpdateAsync(cartItemId: Int, productId: Int, quantity: Int, position: Int) {
        // Cancelling the pending job plus the 1000 ms delay debounces edits. Calls less than a
        // second apart send only the last one, e.g. taps at 0, 300 and 600 ms send just the 600 ms
        // one.
        cartUpdateJob?.cancel()
        cartUpdateJob = viewModelScope.launch {
            delay(1000)
            // UpdateStarted fires only after the delay, so superseded calls never emit it.
            cartEvents.value = CartEvent.UpdateStarted
            dependencies.updateShoppingCart(cartItemId, productId, quantity)
                .success { data ->
                    cartEvents.value = CartEvent.CartUpdated(data, position)
                }
                .failure { wrapper ->
                    cartEvents.value = CartEvent.CartUpdateError(
                        wrapper?.errorThrowable,
                        wrapper?.errorMessage,
                        wrapper?.errorTitle,
                        wrapper?.errorBody
                    )
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
