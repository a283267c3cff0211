/*
 * Fetches the about-us page through the repository and stores the outcome in the view model's
 * about-us state. Observers then get either the page content or the error's throwable, message,
 * title and body.
 */
package app.pages.async

import app.result.Result
import app.result.asError
import com.valtelin.pizza.data.models.pages.AboutUs
import com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel
import pages.state.AboutUsState

internal class AboutUsPagesLoader(private val viewModel: PagesViewModel) {

    suspend fun load() {
        viewModel.repository.aboutUsPages.fetch().also { response ->
            when (response) {
                is Result.Success -> {
                    viewModel.aboutUsState.value =
                        AboutUsState.Success(response.value as AboutUs)
                }
                else -> {
                    // Any non-success response ends up here, including null, and a null one yields
                    // all-null failure fields.
                    val wrapper = response?.asError()
                    viewModel.aboutUsState.value = AboutUsState.Failure(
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
