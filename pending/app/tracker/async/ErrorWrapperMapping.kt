package app.tracker.async

import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import app.result.Result

// Turns a non-success result into the error wrapper; unknown kinds get an empty message.
internal fun Result<*>.wrapAsErrorWrapper(): ErrorWrapper =
    when (this) {
        is Result.HttpError -> ErrorWrapper(code, title, message, body, throwable)
        is Result.ConnectionError -> ErrorWrapper(-1, null, message, null, throwable)
        is Result.ParseError -> ErrorWrapper(-1, null, message, null, throwable)
        is Result.GenericError -> ErrorWrapper(-1, null, message, null, throwable)
        else -> ErrorWrapper(-1, null, "", null, null)
    }
