package state

import com.valtelin.pizza.data.models.search.SearchProducts

/**
 * Search screen state: Idle before the first search, Loading while a page is requested, then
 * Success with that page or Failure with the error message and, where there is one, the error.
 */
sealed class SearchState {
    object Idle : SearchState()

    object Loading : SearchState()

    data class Success(@JvmField val data: SearchProducts) : SearchState()

    data class Failure(@JvmField val message: String?, @JvmField val throwable: Throwable? = null) : SearchState()
}
