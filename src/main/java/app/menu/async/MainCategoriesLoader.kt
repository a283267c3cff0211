/*
 * Fetches the main categories through the repository's g() call. It publishes the result into the
 * view model's menu state as either a success holding the categories or a failure.
 */
package app.menu.async

import app.categories.state.CategoryState
import app.result.Result
import app.result.asError
import com.valtelin.pizza.data.models.categories.Categories
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel

internal class MainCategoriesLoader(private val viewModel: MenuViewModel) {

    suspend fun load() {
        viewModel.repository.mainCategories.g().also { response ->
            when (response) {
                is Result.Success -> {
                    viewModel.menuState.value =
                        CategoryState.Success(response.value as Categories)
                }
                else -> {
                    // When the response is null, the safe calls leave every failure field null
                    // instead of throwing.
                    val wrapper = response?.asError()
                    viewModel.menuState.value = CategoryState.Failure(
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
