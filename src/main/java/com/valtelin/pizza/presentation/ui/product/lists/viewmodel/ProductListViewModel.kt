/*
 * Loads product lists, one product's details and a cart line's product through
 * ProductListUseCases, and posts each outcome into its own LiveData as a loading or idle state,
 * then success or failure. Each load runs in viewModelScope. List and info loads keep their Job,
 * so a new request cancels the one before it, while cart loads are not tracked. A failed Result is
 * unpacked with asError into the state's throwable, message, title and body. The plain public
 * fields hold paging, selection and scroll data for callers to read and write.
 */
package com.valtelin.pizza.presentation.ui.product.lists.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.product.ProductListUseCases
import app.products.state.CartState
import app.products.state.ProductListState
import app.products.state.ProductState
import app.result.Result
import app.result.asError
import com.valtelin.pizza.data.models.products.ProductInfo
import com.valtelin.pizza.data.models.products.ProductList
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ProductListViewModel(val productRepository: ProductListUseCases) : ViewModel() {
    /**
     * Both getProductListAsync overloads share this job, so a category load cancels an unfiltered
     * one and the reverse.
     */
    private var listJob: Job? = null
    private var infoJob: Job? = null
    /**
     * Starts in Loading, then each request posts Idle, followed by Success or Failure.
     */
    val productListState = MutableLiveData<ProductListState>(ProductListState.Loading.INSTANCE)
    val productInfoState = MutableLiveData<ProductState>(ProductState.Loading.INSTANCE)
    @JvmField
    var currentPage:Int = 1
    @JvmField
    var isLoading = false
    @JvmField
    var hasMorePages = true // the whole category (ALL) pages; a subcategory turns it off
    @JvmField
    var selectedIndex: Int = 0
    @JvmField
    var scrollFraction: Double = 0.0
    /** Scroll back to the top when page 1 of a fresh load arrives (set by the sub-category observer). */
    @JvmField
    var shouldScrollToTop = false
    val pageState = MutableLiveData<CartState>(CartState.Loading.INSTANCE)

    /** The shown product's unit price (without add-ons); ProductInfoObserver2 sets it, the price sums read it. */
    @JvmField
    var productPrice: Double = 0.0

    /**
     * Delegates straight to getProductInfoAsync.
     */
    fun getProductInfo(id: Int) = getProductInfoAsync(id)


    fun getProductInfoAsync(id: Int) {
        // Idle is posted before the launch, while the list loads post it inside their coroutine.
        productInfoState.value = ProductState.Idle.INSTANCE
        // Cancelling the older request keeps a slow, stale response from overwriting the state for
        // the newer id.
        infoJob?.cancel()
        infoJob = viewModelScope.launch {
            when( val result = productRepository.getProductInfoAsync(id)) {
                is Result.Success-> productInfoState.value = ProductState.Success(result.value)
                else-> {
                    // asError may yield null, and then every Failure field is passed as null.
                    val error = result.asError()
                    productInfoState.value = ProductState.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )
                }
            }
        }
    }

    fun getProductListAsync(page: Int, size: Int) {
        listJob?.cancel()

        listJob = viewModelScope.launch {
            // Each list request resets the state to Idle before awaiting the result.
            productListState.value = ProductListState.Idle.INSTANCE
            when (val result = productRepository.getProductListAsync(page, size)) {
                is Result.Success -> productListState.value = ProductListState.Success(result.value)
                else -> {
                    val error = result.asError()
                    productListState.value = ProductListState.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )
                }
            }
        }
    }

    /**
     * Works like the unfiltered overload, but passes categoryId through so only that category's
     * page is fetched.
     */
    fun getProductListAsync(page: Int, size: Int, categoryId: Int) {
        listJob?.cancel()
        listJob =
            viewModelScope.launch {
                productListState.value = ProductListState.Idle.INSTANCE
                when (val result =
                    productRepository.getProductListAsync(page, size, categoryId)) {
                    is Result.Success -> productListState.value =
                        ProductListState.Success(result.value)
                    else -> {
                        val error = result.asError()
                        productListState.value = ProductListState.Failure(
                            error?.errorThrowable,
                            error?.errorMessage,
                            error?.errorTitle,
                            error?.errorBody
                        )
                    }
                }
            }
    }

    /** One cart line's product (the cart's "edit item") into pageState. */
    fun getCartProductAsync(id: Int) {
        pageState.value = CartState.Loading.INSTANCE
        // This job is not stored, so overlapping calls all run and the last one to finish decides
        // pageState.
        viewModelScope.launch {
            when (val result = productRepository.getCartProductAsync(id)) {
                is Result.Success -> pageState.value = CartState.Success(result.value)
                else -> {
                    val error = result.asError()
                    pageState.value = CartState.Failure(error?.errorThrowable, error?.errorMessage, error?.errorTitle, error?.errorBody)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops any load still in flight so that no state is posted after the model is cleared.
        viewModelScope.cancel()
    }
}
