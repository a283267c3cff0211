/*
 * Runs product searches for a name and page through SearchUseCases and exposes the outcome in
 * searchState, which moves from Idle to Loading and then to Success or Failure. Only one search
 * job is kept: starting a search or setting a state cancels the running one, so an older answer
 * cannot replace a newer state.
 */
package com.valtelin.pizza.presentation.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.result.Result
import app.result.asError
import searchdomain.SearchUseCases

import state.SearchState

class SearchViewModel(private val repository: SearchUseCases) : ViewModel() {

    val query = MutableLiveData<String?>(null)
    val searchState = MutableLiveData<SearchState>(SearchState.Idle)

    @JvmField
    var page = 1
    private var currentJob: Job? = null

    /**
     * Must be called on the main thread, because searchState.value is assigned directly before the
     * coroutine starts.
     */
    fun search(page: Int, name: String) {
        currentJob?.cancel()
        searchState.value = SearchState.Loading
        currentJob = viewModelScope.launch {
            val state = when (val result = repository.searchProductsAsync(name, page)) {
                is Result.Success -> SearchState.Success(result.value)
                else -> SearchState.Failure(result.asError()?.errorMessage, result.asError()?.errorThrowable)
            }
            searchState.postValue(state)
        }
    }

    fun set(state: SearchState) {
        // A search still running would otherwise overwrite this state when its answer comes.
        currentJob?.cancel()
        searchState.value = state
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
