package http

import okhttp3.logging.HttpLoggingInterceptor
import utils.LogUtils

/**
 * Logs each request and response with its headers and body through LogUtils; ApiConfig adds it
 * in debug builds only.
 */
class LoggingInterceptor : okhttp3.Interceptor by HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        LogUtils.d(message)
    }
}).setLevel(HttpLoggingInterceptor.Level.BODY)
