/*
 * Readable descriptions for eight HTTP status codes, plus one generic entry.
 */
package com.valtelin.pizza.data.utils.network.errors

enum class NetworkErrors(val error: String) {

    HTTP_400_ERROR ("Bad Request"),
    HTTP_401_ERROR ("Unauthorized Request"),
    HTTP_403_ERROR ("Access Forbidden"),
    HTTP_404_ERROR ("Resource Not Found"),
    HTTP_422_ERROR ("Unprocessable Entity"),
    HTTP_500_ERROR ("Internal Server Error"),
    HTTP_502_ERROR ("Bad Gateway"),
    HTTP_503_ERROR ("Service Unavailable"),

    /**
     * Unlike the other constants, this generic entry has no status number in its name.
     */
    HTTP_GEN_ERROR ("Unknown Error Encountered"),

}
