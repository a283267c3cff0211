/*
 * Fetches the locally held main categories and writes the outcome into the view model's page
 * state. Each call suspends on the repository and then overwrites whatever state value was there
 * before.
 */
package app.menu.async

import app.categories.state.CategoriesListState
import app.result.Result
import app.result.asError
import com.valtelin.pizza.data.models.categories.CategoriesData
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel

internal class LocalMainCategoriesLoader(private val viewModel: MenuViewModel) {
    suspend fun load() {
        viewModel.repository.localMainCategories.fetch().also { response ->
            when (response) {
                is Result.Success -> {
                    // A success replaces any earlier failure, since both kinds share this one
                    // state field.
                    viewModel.pageState.value =
                        CategoriesListState.Success(response.value as List<CategoriesData>)
                }
                else -> {
                    // A null response gives a null wrapper, so the failure state then carries four
                    // null fields.
                    val wrapper = response?.asError()
                    viewModel.pageState.value =
                        CategoriesListState.Failure(
                            wrapper?.errorThrowable,
                            wrapper?.errorMessage,
                            wrapper?.errorTitle,
                            wrapper?.errorBody
                        )
                }
            }
        }

    }
}
