package app.result

import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper

/**
 * The error details of a result: Failure keeps its status, title and body, the network and unknown
 * errors get status -1, any other error an empty message. A Success has none, so it gives null.
 */
fun Result<*>.asError(): ErrorWrapper? = when (this) {
    is Result.Success<*> -> null
    is Result.Failure -> ErrorWrapper(statusCode, errorTitle, errorMessage, errorBody, throwable)
    is Result.RemoteNetworkError -> ErrorWrapper(-1, null, errorMessage, null, throwable)
    is Result.LocalNetworkError -> ErrorWrapper(-1, null, errorMessage, null, throwable)
    is Result.UnknownError -> ErrorWrapper(-1, null, errorMessage, null, throwable)
    else -> ErrorWrapper(-1, null, "", null, null)
}
