package app.tracker.async

import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import app.result.Result

// Turns a non-success result into the error wrapper; unknown kinds get an empty message.
internal fun Result<*>.wrapAsErrorWrapper(): ErrorWrapper =
    when (this) {
        is Result.Failure -> ErrorWrapper(statusCode, errorTitle, errorMessage, errorBody, throwable)
        is Result.RemoteNetworkError -> ErrorWrapper(-1, null, errorMessage, null, throwable)
        is Result.LocalNetworkError -> ErrorWrapper(-1, null, errorMessage, null, throwable)
        is Result.UnknownError -> ErrorWrapper(-1, null, errorMessage, null, throwable)
        else -> ErrorWrapper(-1, null, "", null, null)
    }
