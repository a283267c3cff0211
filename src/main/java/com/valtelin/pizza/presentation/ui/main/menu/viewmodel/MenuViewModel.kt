package com.valtelin.pizza.presentation.ui.main.menu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.categories.state.CategoriesListState
import app.categories.state.CategoryState
import app.categories.state.SubCategoriesState
import app.result.Result
import categories.data.CategoriesUseCases
import app.menu.async.LocalMainCategoriesLoader
import app.menu.async.MainCategoriesLoader

class MenuViewModel(
    val repository: CategoriesUseCases
) : ViewModel() {
    val menuState: MutableLiveData<CategoryState> =
        MutableLiveData(CategoryState.Loading.INSTANCE)
    val subCategoriesState: MutableLiveData<SubCategoriesState> =
        MutableLiveData(SubCategoriesState.Loading.INSTANCE)
    val pageState: MutableLiveData<CategoriesListState> =
        MutableLiveData(CategoriesListState.Loading.INSTANCE)

    // The same streams under the names MenuFragment observes them by.
    val menuCategoriesState get() = menuState
    val localCategoriesState get() = pageState

    private var subCategoriesJob: Job? = null

    fun loadSubCategories(id: Int) {
        // Loading (skeleton, picker hidden) before the request starts, so observers drop any earlier Success or
        // Failure while the new result is pending.
        subCategoriesState.value = SubCategoriesState.Loading.INSTANCE
        subCategoriesJob?.cancel()
        subCategoriesJob = viewModelScope.launch {
            when (val result = repository.subCategories(id)) {
                is Result.Success -> {
                    subCategoriesState.value =
                        SubCategoriesState.Success(result.value)
                }
                else -> {
                    // A null result gives a null wrapper, so the Failure below carries all nulls.
                    // Result types not listed here get code -1 and an empty message.
                    val errorWrapper = when (result) {
                        null -> null
                        is Result.Failure -> ErrorWrapper(
                            result.statusCode,
                            result.errorTitle,
                            result.errorMessage,
                            result.errorBody,
                            result.throwable
                        )
                        is Result.RemoteNetworkError ->
                            ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                        is Result.LocalNetworkError ->
                            ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                        is Result.UnknownError ->
                            ErrorWrapper(-1, null, result.errorMessage, null, result.throwable)
                        else -> ErrorWrapper(-1, null, "", null, null)
                    }
                    // Only throwable, message, title and body reach the UI state. The numeric code
                    // is dropped.
                    subCategoriesState.value =
                        SubCategoriesState.Failure(
                            errorWrapper?.errorThrowable,
                            errorWrapper?.errorMessage,
                            errorWrapper?.errorTitle,
                            errorWrapper?.errorBody
                        )
                }
            }
        }
    }

    /** The stored copy of the categories (CATEGORIES table) into pageState. */
    fun loadLocalCategories() {
        localCategoriesJob = viewModelScope.launch { LocalMainCategoriesLoader(this@MenuViewModel).load() }
    }

    /**
     * The categories from the backend into menuState. It runs after the stored copy has loaded, so
     * the fresh list replaces the stored one, and a failure finds the stored list to keep. Loading
     * then takes the place of the Idle set before, which a view started only now would otherwise
     * still get and pass on as a reset of the stored list.
     */
    fun loadMenuCategories() {
        viewModelScope.launch {
            localCategoriesJob?.join()
            menuState.value = CategoryState.Loading.INSTANCE
            MainCategoriesLoader(this@MenuViewModel).load()
        }
    }

    private var localCategoriesJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        // Stops any subcategory request still running when the ViewModel is discarded.
        viewModelScope.cancel()
    }
}
