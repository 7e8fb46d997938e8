/*
 * Defines an exception that carries a numeric code, plus companion functions that turn any request
 * Throwable into an HttpResult with a code and a message. The codes 4000, 4080, 4010 and 5000
 * belong to the app; any other HTTP status passes through unchanged.
 */
package http

import android.content.Context
import bean.HttpResult
import com.google.gson.JsonParseException
import com.galdalix.R
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import retrofit2.HttpException
import utils.AppUtils

class ApiException(
    val code: Int,
    override val message: String?,
    override val cause: Throwable? = null
) : RuntimeException(message, cause) {
    companion object {
        private const val NETWORK_ERROR_CODE = 4000
        private const val TIMEOUT_ERROR_CODE = 4080
        private const val PARSE_ERROR_CODE = 4010
        private const val UNKNOWN_ERROR_CODE = 5000

        /**
         * Branch order matters: UnknownHostException, ConnectException and SocketTimeoutException
         * are all IOExceptions, so they must be tested before the IOException branch or they would
         * take its message. For example, a SocketTimeoutException yields code 4080 with the s_qqcs
         * string, while other failures fall to 5000 with e.message formatted into s_cwdm.
         */
        fun <T> toHttpResult(context: Context, e: Throwable): HttpResult<T> {
            return when (e) {
                is HttpException -> when (e.code()) {
                    // 400 and 500 both map to NETWORK_ERROR_CODE with fixed messages; any other
                    // value of e.code() passes through with the exception message.
                    BAD_REQUEST_CODE -> HttpResult(NETWORK_ERROR_CODE, "parameter error")
                    SERVER_ERROR_CODE -> HttpResult(NETWORK_ERROR_CODE, "server error")
                    else -> HttpResult(e.code(), e.message)
                }

                is UnknownHostException -> HttpResult(
                    NETWORK_ERROR_CODE,
                    AppUtils.getStringRes(context, R.string.s_wlcw)
                )

                is ConnectException, is SocketTimeoutException -> HttpResult(
                    TIMEOUT_ERROR_CODE,
                    AppUtils.getStringRes(context, R.string.s_qqcs)
                )

                is IOException -> HttpResult(
                    NETWORK_ERROR_CODE,
                    AppUtils.getStringRes(context, R.string.s_wlcw)
                )

                is JsonParseException, is JSONException -> HttpResult(PARSE_ERROR_CODE,"Data parsing exception")

                else -> HttpResult(UNKNOWN_ERROR_CODE, AppUtils.getStringFormatted(context,
                    R.string.s_cwdm, e.message))
            }
        }

        /**
         * The names the screens call the mapping by: each is toHttpResult.
         */
        val ERROR_MAPPER get() = this

        /**
         * map and handleException only forward to toHttpResult with the same type argument.
         */
        fun <T> map(context: Context, e: Throwable) = toHttpResult<T>(context, e)

        fun <T> handleException(context: Context, e: Throwable) = toHttpResult<T>(context, e)

        /**
         * Declared after their use; in Kotlin that is allowed, since const vals resolve regardless
         * of their position in the companion.
         */
        private const val BAD_REQUEST_CODE = 400
        private const val SERVER_ERROR_CODE = 500
    }
}
