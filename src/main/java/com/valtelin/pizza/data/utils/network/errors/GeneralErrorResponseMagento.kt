/*
 * Parses like GeneralErrorResponse, except that error_parameters is a JSON list and only its first
 * entry supplies the message and title.
 */
package com.valtelin.pizza.data.utils.network.errors

import com.google.gson.Gson

data class GeneralErrorResponseMagento(
    val code: Int,
    val status: String,
    val message: String?,
    val error_parameters: List<ErrorParameter>?
) : ErrorContent {
    override fun errorMessage(): String? {
        // A missing or empty list returns null here and does not fall back to message.
        return if (error_parameters.isNullOrEmpty()) {
            null
        } else {
            // If the first entry's message is null or empty, message is used; a list message
            // yields its first string.
            error_parameters[0].error_message.takeIf { it != null }?.let {
                getErrorMessage(it)
            }.takeIf { !(it?.isEmpty() ?: false) } ?: message
        }
    }

    override fun errorTitle(): String? {
        return error_parameters?.firstOrNull()?.error_title
    }

    companion object {
        fun parse(errorBody: String?): GeneralErrorResponseMagento? {
            return try {
                Gson().fromJson(errorBody, GeneralErrorResponseMagento::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
