package network

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Base of the app's own OkHttp interceptors: each carries a logging interceptor that the client
 * builders add ahead of it.
 */
abstract class BaseInterceptor : Cloneable {
    @JvmField
    val interceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
}
