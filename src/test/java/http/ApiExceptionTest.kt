/*
 * Checks how ApiException.toHttpResult turns a thrown error into a code and message. Retrofit HTTP
 * errors are built from a bare error response, and other exceptions are passed in directly.
 * Network messages come from string resources, read through the Robolectric application so the
 * expected text matches what the resources resolve to.
 */
package http

import com.google.gson.JsonParseException
import com.galdalix.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ApiExceptionTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Wraps an error Response with an empty body, so only the status code can affect the mapping.
     */
    private fun http(code: Int) = HttpException(Response.error<Any>(code, ResponseBody.create(null, "")))

    @Test
    fun anHttp401KeepsItsCodeSoTheScreensSendTheUserToLogIn() {
        // 401 and 402 come back unchanged, unlike 400 and 500 in the next test.
        assertEquals(401, ApiException.toHttpResult<Any>(context, http(401)).code)
        assertEquals(402, ApiException.toHttpResult<Any>(context, http(402)).code)
    }

    @Test
    fun http400And500BecomeANetworkErrorWithAFixedMessage() {
        val bad = ApiException.toHttpResult<Any>(context, http(400))
        val server = ApiException.toHttpResult<Any>(context, http(500))
        // 400 and 500 share code 4000 with the unknown-host case, so only the message tells them
        // apart.
        assertEquals(4000, bad.code)
        assertEquals("parameter error", bad.msg)
        assertEquals(4000, server.code)
        assertEquals("server error", server.msg)
    }

    @Test
    fun aTimeoutShowsTheRequestTimedOutMessage() {
        val result = ApiException.toHttpResult<Any>(context, SocketTimeoutException())
        assertEquals(4080, result.code)
        assertEquals(context.getString(R.string.s_qqcs), result.msg)
    }

    @Test
    fun anUnknownHostShowsTheNetworkErrorMessage() {
        val result = ApiException.toHttpResult<Any>(context, UnknownHostException("example.invalid"))
        assertEquals(4000, result.code)
        assertEquals(context.getString(R.string.s_wlcw), result.msg)
    }

    @Test
    fun unreadableJsonIsAParseError() {
        assertEquals(4010, ApiException.toHttpResult<Any>(context, JsonParseException("bad")).code)
    }

    @Test
    fun anyOtherErrorIsUnknownAndNamesItsMessage() {
        val result = ApiException.toHttpResult<Any>(context, IllegalStateException("boom"))
        assertEquals(5000, result.code)
        // The s_cwdm string is formatted with the exception's own message, here "boom".
        assertEquals(context.getString(R.string.s_cwdm, "boom"), result.msg)
    }
}
