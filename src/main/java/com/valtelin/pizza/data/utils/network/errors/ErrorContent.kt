/*
 * Shared contract that lets differently shaped error bodies give a message and a title.
 */
package com.valtelin.pizza.data.utils.network.errors

interface ErrorContent {
    fun errorMessage(): String?
    fun errorTitle(): String?
}
