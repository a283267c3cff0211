package app.result

import com.valtelin.pizza.data.utils.network.errors.ErrorWrapper

/**
 * Runs block with the value of a Success; returns this result for chaining.
 */
inline fun <T> Result<T>.success(block: (T) -> Unit): Result<T> {
    if (this is Result.Success<T>) block(value)
    return this
}

/**
 * Runs block with the error details of any other result; returns this result for chaining.
 */
inline fun <T> Result<T>.failure(block: (ErrorWrapper?) -> Unit): Result<T> {
    if (this !is Result.Success<T>) block(asError())
    return this
}
