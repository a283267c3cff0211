/*
 * Drives the order tracker screens. Each fetch method posts Loading to its LiveData at once, then
 * runs the request in viewModelScope and posts Success with the cast model, or a Failure built
 * from the error result. The single-order path goes through a use case's fetch. The bulk path
 * calls the API object reached through the use cases. Every non-success result passes through an
 * ErrorWrapper before becoming a Failure. Each LiveData starts at its Idle instance, and pages
 * changes only through setPages or its alias.
 */
package com.valtelin.pizza.presentation.ui.main.tracker.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ordertracker.OrderTrackerUseCases
import app.orders.result.BulkOrderDetailsResult
import app.orders.result.BulkOrderListResult
import app.orders.result.BulkOrderResult
import app.orders.result.ConfirmBulkOrderResult
import app.orders.result.OrderTrackerDetailsResult
import app.orders.result.OrderTrackerListResult
import app.orders.result.OrderTrackerResult
import app.orders.result.ReOrderResult
import app.orders.result.SaveBulkOrderResult
import app.result.Result
import com.valtelin.pizza.data.models.orders.BulkOrderTracker
import com.valtelin.pizza.data.models.orders.OrderTracker
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class OrderTrackerViewModel (
    val useCases: OrderTrackerUseCases
) : ViewModel() {

    /**
     * Each result LiveData is created holding its Idle instance, so an observer attached before
     * any fetch sees Idle rather than null.
     */
    val orderTrackerResult: MutableLiveData<OrderTrackerResult> = MutableLiveData(OrderTrackerResult.Idle.INSTANCE)
    val orderTrackerListResult: MutableLiveData<OrderTrackerListResult> = MutableLiveData(OrderTrackerListResult.Idle.INSTANCE)
    val orderTrackerDetailsResult: MutableLiveData<OrderTrackerDetailsResult> = MutableLiveData(OrderTrackerDetailsResult.Idle.INSTANCE)

    val bulkOrderResult: MutableLiveData<BulkOrderResult> = MutableLiveData(BulkOrderResult.Idle.INSTANCE)
    val bulkOrderListResult: MutableLiveData<BulkOrderListResult> = MutableLiveData(BulkOrderListResult.Idle.INSTANCE)
    val bulkOrderDetailsResult: MutableLiveData<BulkOrderDetailsResult> = MutableLiveData(BulkOrderDetailsResult.Idle.INSTANCE)

    val saveBulkOrderResult: MutableLiveData<SaveBulkOrderResult> = MutableLiveData(SaveBulkOrderResult.Idle.INSTANCE)
    val confirmBulkOrderResult: MutableLiveData<ConfirmBulkOrderResult> = MutableLiveData(ConfirmBulkOrderResult.Idle.INSTANCE)
    val reOrderResult: MutableLiveData<ReOrderResult> = MutableLiveData(ReOrderResult.Idle.INSTANCE)

    /**
     * Page count kept for the screens; it starts at 1 and falls back to 1 whenever setPages gets
     * null.
     */
    var pages: Int = 1
        private set

    override fun onCleared() {
        super.onCleared()
        // Cancels the scope after super.onCleared, which stops any fetch coroutine still running
        // in it.
        viewModelScope.cancel()
    }

    fun getOrderTrackerAsync(orderTrackerId: Int) {

        // Set before the launch and on the caller's thread, so observers see Loading before any
        // result; setting value directly needs the main thread.
        orderTrackerResult.value = OrderTrackerResult.Loading.INSTANCE
        viewModelScope.launch {

            // viewModelScope runs on the main dispatcher, so the posts after the suspending fetch
            // can set value directly.
            when (val response = useCases.getOrderTrackerAsync.fetch(orderTrackerId)) {

                is Result.Success<*> -> {
                    // The unchecked cast throws ClassCastException if the success value is not an
                    // OrderTracker.
                    orderTrackerResult.value = OrderTrackerResult.Success (
                        response.value as OrderTracker
                    )
                }

                else -> {

                    // A server Failure keeps its status, title and body. The remote, local and
                    // unknown error cases get status -1 and no title or body. Any other
                    // non-success type gets -1 and an empty message.
                    val error = when (response) {
                        is Result.Failure -> ErrorWrapper(
                            statusCode = response.statusCode,
                            errorTitle = response.errorTitle,
                            errorMessage = response.errorMessage,
                            errorBody = response.errorBody,
                            errorThrowable = response.throwable
                        )
                        is Result.RemoteNetworkError -> ErrorWrapper(statusCode = -1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        is Result.LocalNetworkError -> ErrorWrapper(statusCode = -1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        is Result.UnknownError -> ErrorWrapper(statusCode = -1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        // A null response leaves error null, so the Failure below is posted with
                        // every field null.
                        null -> null
                        else -> ErrorWrapper(statusCode = -1, errorMessage = "", errorThrowable = null)
                    }

                    // Only throwable, message, title and body reach the Failure; the wrapper's
                    // statusCode is not passed on.
                    orderTrackerResult.value = OrderTrackerResult.Failure(
                        error?.errorThrowable,
                        error?.errorMessage,
                        error?.errorTitle,
                        error?.errorBody
                    )

                }

            }

        }

    }

    fun getBulkOrderTrackerAsync(bulkOrderTrackerId: Int) {

        bulkOrderResult.value = BulkOrderResult.Loading.INSTANCE
        viewModelScope.launch {

            // Calls the API object held by the use case's service directly rather than a use-case
            // fetch method. The Loading, Success and Failure handling mirrors
            // getOrderTrackerAsync, including the null response case.
            when (val response = useCases.getBulkOrderTrackerAsync.service.api.getBulkOrderTrackerAsync(bulkOrderTrackerId)) {

                is Result.Success -> {
                    bulkOrderResult.value = BulkOrderResult.Success (
                        response.value as BulkOrderTracker
                    )
                }

                else -> {

                    val error = when (response) {
                        is Result.Failure -> ErrorWrapper(
                            statusCode = response.statusCode,
                            errorTitle = response.errorTitle,
                            errorMessage = response.errorMessage,
                            errorBody = response.errorBody,
                            errorThrowable = response.throwable
                        )
                        is Result.RemoteNetworkError -> ErrorWrapper(statusCode = -1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        is Result.LocalNetworkError -> ErrorWrapper(statusCode = -1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        is Result.UnknownError -> ErrorWrapper(statusCode = -1, errorThrowable = response.throwable, errorMessage = response.errorMessage)
                        null -> null
                        else -> ErrorWrapper(statusCode = -1, errorMessage = "", errorThrowable = null)
                    }

                    bulkOrderResult.value = BulkOrderResult.Failure(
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
     * Null maps to 1, so setPages(null) gives pages 1 and setPages(4) gives 4; there is no range
     * check, so 0 or negatives are stored as given.
     */
    fun setPages(integer: Int?) {
        pages = integer ?: 1
    }

    /** setPages under the name the Java renderers call (ScreenObserver, DispatchingCallback). */
    fun setCurrentPage(integer: Int?) = setPages(integer)

}
