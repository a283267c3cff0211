/*
 * Fixed messages for client-side failures: timeout, connection, I/O and unknown.
 */
package com.valtelin.pizza.data.utils.network.errors

enum class LocalErrors(val message: String) {
    SOCKET_TIMEOUT_ERROR("Request Time Out"),
    CONNECTION_ERROR("An error occurred while attempting to connect to the server"),
    IO_EXCEPTION_ERROR("No Internet Connection"),
    UNKNOWN_ERROR("Unknown error encountered")

}
