package app.menu.async

import app.categories.state.CategoriesListState
import app.result.Result
import com.valtelin.pizza.data.models.categories.Categories
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel

internal class LocalMainCategoriesLoader(private val viewModel: MenuViewModel) {
    /**
     * Sets the local categories state once per call, to Success or Failure.
     */
    suspend fun load() {
        viewModel.repository.localCategorySource.fetch().also { response ->
            when (response) {
                is Result.Success -> {
                    // Because of erasure, only the List type is checked at runtime, not its
                    // elements.
                    viewModel._localCategoriesState.value =
                        CategoriesListState.Success(response.value as List<Categories>)
                }
                else -> {
                    // A null response also yields Failure, with all fields null.
                    val wrapper = response?.asError()
                    viewModel._localCategoriesState.value =
                        CategoriesListState.Failure(
                            throwable = wrapper?.errorThrowable,
                            errorMessage = wrapper?.errorMessage,
                            errorTitle = wrapper?.errorTitle,
                            errorBody = wrapper?.errorBody
                        )
                }
            }
        }

    }
}
