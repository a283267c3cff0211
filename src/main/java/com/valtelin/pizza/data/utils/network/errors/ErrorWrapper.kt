/*
 * Bundles a status code and a required message with an optional title, raw body and throwable.
 */
package com.valtelin.pizza.data.utils.network.errors

data class ErrorWrapper(
    val statusCode: Int,
    val errorTitle: String? = null,
    val errorMessage: String,
    val errorBody: String? = null,
    val errorThrowable: Throwable?
)
