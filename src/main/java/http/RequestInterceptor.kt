package http

import app.LanguagePrefs
import app.UserSession
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For pages the app fetches itself: sends the session token and the app language, as
 * HeaderInterceptor does for the API.
 */
class RequestInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val token = UserSession.getToken()
        if (token.isNotBlank()) {
            requestBuilder.header("Authorization", "Bearer $token")
        }
        requestBuilder.header("Accept-Language", LanguagePrefs.getLanguageTag())
        return chain.proceed(requestBuilder.build())
    }
}
