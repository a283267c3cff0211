/*
 * Uses Gson to parse a JSON error body whose error_parameters is a single object, and exposes its
 * message and title through ErrorContent.
 */
package com.valtelin.pizza.data.utils.network.errors

import com.google.gson.Gson

data class GeneralErrorResponse(
    val code: Int,
    val status: String,
    val message: String?,
    val error_parameters: ErrorParameter?
) : ErrorContent {
    override fun errorMessage(): String? {
        // A 401 always returns the top-level message and ignores error_parameters.
        return if (code == 401) {
            message
        } else {
            // If the parameter message is null or empty, message is used instead; a list such as
            // ["Out of stock"] gives "Out of stock".
            error_parameters?.error_message.takeIf { it != null }?.let {
                getErrorMessage(it)
            }.takeIf { !(it?.isEmpty() ?: false) } ?: message
        }
    }

    override fun errorTitle(): String? {
        return error_parameters?.error_title
    }

    companion object {
        fun parse(errorBody: String?): GeneralErrorResponse? {
            return try {
                Gson().fromJson(errorBody, GeneralErrorResponse::class.java)
            } catch (e: Exception) {
                // Malformed JSON is logged and gives null instead of throwing.
                e.printStackTrace()
                null
            }
        }
    }
}
