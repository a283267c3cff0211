/*
 * Runs a suspending network call and returns its failures as Result values instead of throwing,
 * and runs a database block that logs and drops ordinary exceptions. safeApiCall first records and
 * logs the caught Throwable. It then builds an ErrorWrapper by exception type, taking a server
 * title and message from an HTTP error body when one parses. Finally it picks the Result variant
 * by the same type checks. safeApiCall always runs on Dispatchers.IO, while safeDatabaseCall uses
 * it only by default.
 */
package app.database

import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper
import com.valtelin.pizza.data.utils.network.errors.GeneralErrorResponse
import com.valtelin.pizza.data.utils.network.errors.GeneralErrorResponseMagento
import com.valtelin.pizza.data.utils.network.errors.LocalErrors
import com.valtelin.pizza.data.utils.network.errors.NetworkErrors

import app.result.Result

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

import retrofit2.HttpException

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException

/**
 * Runs apiCall in context Dispatchers.IO and turns any Throwable into a Result variant instead of
 * rethrowing it. T : Any means a Success value is never null.
 */
suspend fun <T : Any> safeApiCall(
    apiCall: suspend () -> T
): Result<T> = withContext(Dispatchers.IO) {
    try {
        Result.Success(apiCall.invoke())
    } catch (e: Throwable) {
        // Every caught Throwable, HTTP errors included, is reported to Crashlytics before it is
        // mapped.
        FirebaseCrashlytics.getInstance().recordException(e)
        Timber.d("safeApiCall-e: ${e}")
        // SocketTimeoutException and ConnectException are both IOException subclasses, so they
        // must be tested before the IOException branch or they would get the generic IO message.
        val errorWrapper = when (e) {
            is SocketTimeoutException -> ErrorWrapper(
                -1,
                errorMessage = LocalErrors.SOCKET_TIMEOUT_ERROR.message,
                errorThrowable = e
            )
            is ConnectException -> ErrorWrapper(
                -1,
                errorMessage = LocalErrors.CONNECTION_ERROR.message,
                errorThrowable = e
            )
            is IOException -> ErrorWrapper(
                -1,
                errorMessage = LocalErrors.IO_EXCEPTION_ERROR.message,
                errorThrowable = e
            )
            is HttpException -> {
                // The error body is read once into a string here and reused by both parsers and as
                // errorBody; it is null when there is no response or no body.
                val errorResponse = e.response()?.errorBody()?.string()
                val magentoGeneralError =
                    GeneralErrorResponseMagento.parse(errorResponse)
                val generalResponse =
                    GeneralErrorResponse.parse(errorResponse)
                // Prefers the Magento-style message, then the general one, skipping either when it
                // is null or empty; a literal backslash followed by n becomes a real newline, so
                // such a body text splits into two lines. Null here lets the status-code default
                // apply below.
                val message =
                    if (magentoGeneralError != null && !magentoGeneralError.errorMessage().isNullOrEmpty()) {
                        val cleanError = magentoGeneralError.errorMessage()?.replace(
                            "\\n",
                            "\n"
                        )
                        cleanError
                    } else if (generalResponse != null && !generalResponse.errorMessage()
                            .isNullOrEmpty()
                    ) {
                        val cleanError = generalResponse.errorMessage()?.replace(
                            "\\n",
                            "\n"
                        )
                        cleanError
                    } else {
                        null
                    }
                // The same body is parsed a second time to choose the title by the same
                // precedence; when neither parser yields a non-empty title, title stays null and
                // is passed on as null.
                val magentoError =
                    GeneralErrorResponseMagento.parse(errorResponse)
                val generalResponseError =
                    GeneralErrorResponse.parse(errorResponse)
                val title =
                    if (magentoError != null && !magentoError.errorTitle().isNullOrEmpty()) {
                        val cleanError = magentoError.errorTitle()?.replace(
                            "\\n",
                            "\n"
                        )
                        cleanError
                    } else if (generalResponseError != null && !generalResponseError.errorTitle()
                            .isNullOrEmpty()
                    ) {
                        val cleanError = generalResponseError.errorTitle()?.replace(
                            "\\n",
                            "\n"
                        )
                        cleanError
                    } else {
                        null
                    }
                // Known status codes get their matching default message only when no server
                // message was found; for example a 404 with an empty body yields
                // HTTP_404_ERROR.error and a null title, while a 418 falls through to
                // HTTP_GEN_ERROR.
                when (e.code()) {
                    400 -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_400_ERROR.error,
                        errorResponse,
                        e
                    )
                    401 -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_401_ERROR.error,
                        errorResponse,
                        e
                    )
                    403 -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_403_ERROR.error,
                        errorResponse,
                        e
                    )
                    404 -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_404_ERROR.error,
                        errorResponse,
                        e
                    )
                    422 -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_422_ERROR.error,
                        errorResponse,
                        e
                    )
                    500 -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_500_ERROR.error,
                        errorResponse,
                        e
                    )
                    502 -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_502_ERROR.error,
                        errorResponse,
                        e
                    )
                    503 -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_503_ERROR.error,
                        errorResponse,
                        e
                    )
                    else -> ErrorWrapper(
                        e.code(),
                        title,
                        message ?: NetworkErrors.HTTP_GEN_ERROR.error,
                        errorResponse,
                        e
                    )
                }
            }
            else -> ErrorWrapper(
                -1,
                errorMessage = LocalErrors.UNKNOWN_ERROR.message,
                errorThrowable = e
            )
        }
        // The variant is chosen by the same ordered type checks: timeouts and connection failures
        // become RemoteNetworkError, other IOExceptions LocalNetworkError, HTTP errors a Failure
        // carrying code, title, message and body, and anything else UnknownError.
        when (e) {
            is SocketTimeoutException -> Result.RemoteNetworkError(
                errorWrapper.errorMessage, errorWrapper.errorThrowable
            )
            is ConnectException -> Result.RemoteNetworkError(
                errorWrapper.errorMessage, errorWrapper.errorThrowable
            )
            is IOException -> Result.LocalNetworkError(
                errorWrapper.errorMessage, errorWrapper.errorThrowable
            )
            is HttpException -> Result.Failure(
                errorWrapper.statusCode,
                errorWrapper.errorTitle,
                errorWrapper.errorMessage,
                errorWrapper.errorBody,
                errorWrapper.errorThrowable
            )
            else -> Result.UnknownError(
                errorWrapper.errorMessage, errorWrapper.errorThrowable
            )
        }

    } as Result<T>
}

/**
 * Runs block in context, Dispatchers.IO by default, and discards its result. An Exception other than
 * CancellationException is handed to Timber.d with its message and not rethrown. Cancellation and
 * Throwables that are not Exceptions still propagate to the caller.
 */
suspend fun safeDatabaseCall(
    context: CoroutineContext = Dispatchers.IO,
    block: suspend () -> Any
) {
    try {
        // withContext sits inside the try so exceptions from the block, rethrown at this call,
        // land in the catch clauses below.
        withContext(context) {
            block()
        }
    } catch (e: CancellationException) {
        // This clause must stay above the Exception clause: CancellationException is itself an
        // Exception, so reordering would swallow cancellation and keep a cancelled caller running.
        throw e
    } catch (e: Exception) {
        // Only the message is logged; the stack trace and the block's result are lost, and the
        // caller cannot tell success from failure.
        Timber.d("buildInScope: ${e.message}")
    }
}
