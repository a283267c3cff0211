/*
 * One parsed error entry; error_message may hold a string or a list.
 */
package com.valtelin.pizza.data.utils.network.errors

data class ErrorParameter(
    val error_title: String?,
    val error_message: Any?,
    val error_code: String?
)
