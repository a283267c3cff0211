package requests

import app.result.Result
import app.result.asError
import banners.BannersResult
import com.valtelin.pizza.data.models.home.HomeBanners
import com.valtelin.pizza.presentation.ui.main.home.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the home banners from the backend (v1/home/banners, stored in HOME_BANNERS on success) into
 * the view model's homeState. The caller sets Loading before launching it.
 */
class HomeBannersRequest(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.service.homeBannersAsync.load() as Result<*>
        viewModel.homeState.value = if (result is Result.Success<*>) {
            BannersResult.Success(result.value as HomeBanners)
        } else {
            val error = result.asError()
            BannersResult.Failure(error?.errorThrowable, error?.errorMessage, error?.errorTitle, error?.errorBody)
        }
    }
}
