package com.valtelin.pizza.presentation.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import repository.SearchRepository

import state.SearchState

class SearchViewModel(private val repository: SearchRepository) : ViewModel() {

    val query = MutableLiveData<String?>(null)
    val searchState = MutableLiveData<SearchState>(SearchState.Idle)

    private var page = 1
    private var currentJob: Job? = null

    fun search(page: Int, name: String) {
        // Cancelling the previous job first keeps a slower, older response from overwriting the
        // state of a newer search.
        currentJob?.cancel()
        currentJob = viewModelScope.launch { searchState.postValue(repository.search(page, name)) }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }
}
