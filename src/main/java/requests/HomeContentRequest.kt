package requests

import androidx.lifecycle.asFlow
import app.result.Result
import app.result.asError
import banners.BannersResult
import banners.HomeBannersResult
import com.valtelin.pizza.data.models.home.HomeBannersData
import com.valtelin.pizza.presentation.ui.main.home.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Loads the stored copy of the banners (HOME_BANNERS) into the view model's detailState. It is
 * read once the remote load in homeState has finished (and saved its answer), so a failed remote
 * load (offline), which hides the carousel, still leaves the stored banners on screen, and a first
 * start shows the banners just fetched rather than an empty stored copy.
 */
class HomeContentRequest(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.homeState.asFlow().first { it !is BannersResult.Loading }
        val result = viewModel.service.localHomeBanners.load() as Result<*>
        viewModel.detailState.value = if (result is Result.Success<*>) {
            HomeBannersResult.Success(result.value as HomeBannersData)
        } else {
            val error = result.asError()
            HomeBannersResult.Failure(error?.errorThrowable, error?.errorMessage, error?.errorTitle, error?.errorBody)
        }
    }
}
