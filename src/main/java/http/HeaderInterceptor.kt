/*
 * An OkHttp interceptor that rewrites the headers of each outgoing request. It sets the language
 * tag, the device string and the app version on every request, and adds the bearer token and the
 * stored device id only when they are non-blank.
 */
package http

import app.LanguagePrefs
import app.UserSession
import com.orhanobut.hawk.Hawk
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val userAgent: String,
    private val appVersion: String,
    private val device: String
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val token = UserSession.getToken()
        if (token.isNotBlank()) {
            requestBuilder.header("Authorization", "Bearer $token")
        }
        val currentLanguageTag = LanguagePrefs.getLanguageTag()
        requestBuilder.header("Accept-Language", currentLanguageTag)
        requestBuilder.header("X-Custom-Device-Version", device)
        requestBuilder.header("X-Custom-App-Version", appVersion)
        val deviceId: String = Hawk.get("deviceToken", "")
        if (deviceId.isNotBlank()) {
            requestBuilder.header("X-Custom-Device-Id", deviceId)
        }
        // header() already replaces a value. Removing first and then adding leaves exactly one
        // User-Agent, the constructor's, whatever the caller had set.
        requestBuilder.removeHeader("User-Agent")
        requestBuilder.addHeader("User-Agent", userAgent)
        return chain.proceed(requestBuilder.build())
    }
}
