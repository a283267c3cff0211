package app.pages.async

import app.result.Result
import com.valtelin.pizza.data.models.pages.Faq
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
import pages.state.FaqState

internal class FaqPageLoader(private val viewModel: PagesViewModel) {

    /**
     * Exactly one FaqState is published per call, either Success or Failure.
     */
    suspend fun load() {
        viewModel.repository.serviceHolder.fetch().also { response ->
            when (response) {
                is Result.Success -> {
                    // The cast throws unless the fetched value is a Faq.
                    viewModel._faqState.value =
                        FaqState.Success(response.value as Faq)
                }
                else -> {
                    // Any non-Success result, including null, becomes Failure, with every field
                    // null when there is no wrapper.
                    val wrapper = response?.asError()
                    viewModel._faqState.value = FaqState.Failure(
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
