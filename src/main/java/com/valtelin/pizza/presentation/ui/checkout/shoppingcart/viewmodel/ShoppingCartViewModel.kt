/*
 * Holds the cart screen's state as separate LiveData streams, one per kind of cart request, each
 * seeded with an Initial value so observers start from a known state. Each public call sets its
 * stream to a loading value on the calling thread, then launches in viewModelScope, calls the
 * matching use case in dependencies and posts a success or error value from the returned Result.
 * Quantity changes are debounced: a new call cancels the pending one, so only the last change
 * within a second reaches the use case. Cart loading, line edits and checkout go to helpers that
 * receive the view model itself.
 */
package com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout2.ProceedToCheckoutCoroutine
import app.checkout2.PutCartProductItemCoroutine
import app.result.Result
import app.result.failure
import app.result.success
import cart.AddToCartState
import cart.ShoppingCartState
import cartstate.CartItemState
import cartstate.CheckoutState
import cartstate.EditShoppingCartState
import cartstates.ItemDeleteState
import com.valtelin.pizza.data.models.products.ProductInfoAddOns
import com.valtelin.pizza.data.models.shoppingcart.AddOnsRemoveItem
import com.valtelin.pizza.data.models.shoppingcart.CartRemoveItem
import com.valtelin.pizza.data.models.shoppingcart.ProceedToCheckoutDiscountRequest
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import states.CartEvent
import usecases.ShoppingCartUseCases

class ShoppingCartViewModel(
    val dependencies: ShoppingCartUseCases
) : ViewModel() {

    /**
     * Taken straight from the use cases' cart holder, so this class never writes it; it changes
     * whenever that holder does.
     */
    val cartLiveData: LiveData<ShoppingCartData> = dependencies.shoppingCart.liveData

    val uiState = MutableLiveData<ShoppingCartState>(ShoppingCartState.Initial)

    val pageState = MutableLiveData<AddToCartState>(AddToCartState.Initial)

    val cartEvents = MutableLiveData<CartEvent>(CartEvent.Initial)

    val cartUpdateState = MutableLiveData<CartItemState>(CartItemState.Initial)

    val deliveryState = MutableLiveData<EditShoppingCartState>(EditShoppingCartState.Initial)

    val checkoutState = MutableLiveData<ItemDeleteState>(ItemDeleteState.Initial)

    val cartData = MutableLiveData<ShoppingCartData?>(null)

    val paymentState = MutableLiveData<CheckoutState>(CheckoutState.Initial)

    private var loadJob: Job? = null
    /**
     * Holds the pending debounced quantity update so the next call to putCartUpdateAsync can
     * cancel it.
     */
    private var cartUpdateJob: Job? = null
    private var updateJob: Job? = null

    private var deleteJob: Job? = null
    private var clearJob: Job? = null

    fun fetchCart(refresh: Boolean = false) {
        // Set before launching so an observer sees the loading state at once; refresh picks the
        // shimmer variant.
        uiState.value = ShoppingCartState.Loading(showShimmer = refresh)
        viewModelScope.launch { fetchCartDetails(this@ShoppingCartViewModel) }
    }

    fun putCartUpdateAsync(cartItemId: Int, productId: Int, quantity: Int, position: Int) {
        // Cancelling first makes this a debounce: taps at 0, 400 and 900 ms cancel the first two
        // jobs while they wait, and only the third sends, at about 1900 ms. A tap arriving after
        // the wait also cancels a request already in flight.
        cartUpdateJob?.cancel()
        cartUpdateJob = viewModelScope.launch {
            delay(1000)
            // Emitted only after the wait survives, so cancelled taps produce no UpdateStarted
            // event.
            cartEvents.value = CartEvent.UpdateStarted
            // position is not sent; it is carried into CartUpdated so the screen can refresh that
            // row. The failure fields are read with ?. because the wrapper can be null.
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

    /**
     * Adds a product; pageState follows the request.
     */
    fun addToCart(productId: Int, quantity: Int, slices: String?, addOns: List<ProductInfoAddOns>, notes: String?) {
        pageState.value = AddToCartState.Loading
        viewModelScope.launch {
            // Null slices and notes are sent as empty strings.
            dependencies.addToCart(productId, quantity, slices ?: "", addOns, notes ?: "")
                .success { pageState.value = AddToCartState.Success(it) }
                .failure { pageState.value = AddToCartState.Error(it?.errorMessage) }
        }
    }

    /**
     * Replaces an edited cart line; cartUpdateState follows the request.
     */
    fun updateCartProduct(cartId: Int, productId: Int, cartProductId: Int, quantity: Int, slices: String?, addOns: List<ProductInfoAddOns>, notes: String?) {
        cartUpdateState.value = CartItemState.CartUpdating
        viewModelScope.launch {
            // Receives this view model; null slices and notes become empty strings, as in
            // addToCart.
            PutCartProductItemCoroutine(this@ShoppingCartViewModel, cartId, productId, cartProductId, quantity, slices ?: "", addOns, notes ?: "").invoke()
        }
    }

    /**
     * Removes a cart line; deliveryState follows the request.
     */
    fun updateItem(cartProductId: Int) {
        // Loading is posted before the request so the screen can block repeat taps while it runs.
        deliveryState.value = EditShoppingCartState.Loading
        viewModelScope.launch {
            (dependencies.removeCartItem.dispatch(cartProductId) as Result<CartRemoveItem>)
                .success { deliveryState.value = EditShoppingCartState.Success(it) }
                .failure { deliveryState.value = EditShoppingCartState.Error(it?.errorMessage) }
        }
    }

    /**
     * Removes an add-on from its cart line; checkoutState follows the request.
     */
    fun removeAddOnAsync(addOnId: Int) {
        checkoutState.value = ItemDeleteState.Loading
        viewModelScope.launch {
            (dependencies.removeAddOns.dispatch(addOnId) as Result<AddOnsRemoveItem>)
                .success { checkoutState.value = ItemDeleteState.Deleted(it) }
                .failure { checkoutState.value = ItemDeleteState.Error(it?.errorMessage) }
        }
    }

    /**
     * Sends the discounts of the cart and moves it to checkout; paymentState follows the request.
     */
    fun proceedToCheckout(request: ProceedToCheckoutDiscountRequest) {
        // Unlike the other calls, no loading value is set here before launching.
        viewModelScope.launch { ProceedToCheckoutCoroutine(this@ShoppingCartViewModel, request).invoke() }
    }

    /**
     * The names the screens and the Java observers call the cart calls by.
     */
    fun putCartUpdate(cartId: Int, cartProductId: Int, quantity: Int, position: Int) = putCartUpdateAsync(cartId, cartProductId, quantity, position)
    /**
     * loadShoppingCart and setLoading both forward to fetchCart, so each also starts a fetch, with
     * the flag used as the refresh and shimmer choice.
     */
    fun loadShoppingCart(showShimmer: Boolean) = fetchCart(showShimmer)
    fun setLoading(showShimmer: Boolean) = fetchCart(showShimmer)
    /**
     * Exposes the same MutableLiveData instance as uiState to Java as a plain field.
     */
    @JvmField val state = uiState

    override fun onCleared() {
        super.onCleared()
        // Cancels any debounced update still waiting and every request launched in this scope.
        viewModelScope.cancel()
    }
}
