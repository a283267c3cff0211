/*
 * Fetches the FAQ page through the repository's g() call and places the result in the view model's
 * FAQ state. A later call replaces the earlier value.
 */
package app.pages.async

import app.result.Result
import app.result.asError
import com.valtelin.pizza.data.models.pages.Faq
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
import pages.state.FaqState

internal class FaqPageLoader(private val viewModel: PagesViewModel) {

    suspend fun load() {
        viewModel.repository.faqPages.g().also { response ->
            when (response) {
                is Result.Success -> {
                    // The success value is cast to Faq, so a value of any other type throws here
                    // instead of producing a failure state.
                    viewModel.faqState.value =
                        FaqState.Success(response.value as Faq)
                }
                else -> {
                    val wrapper = response?.asError()
                    viewModel.faqState.value = FaqState.Failure(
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
