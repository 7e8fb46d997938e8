/*
 * Calls the simulated-account API and turns any thrown error into an HttpResult through
 * ApiException.ERROR_MAPPER. It then reacts to the result code, running the UI callbacks on the
 * main thread, and returns the same result object.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.SecuritiesAccountBean
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 拉取账户数据并按 [HttpResult] 分流
 */
class AccountLoader(
    private val context: Context,
    private val fragment: SimulateAccountFragment,
    private val request: JSONObject
) {
    /**
     * @return 接口返回的 [HttpResult]，请求异常时为异常转换后的结果
     */
    suspend fun load(): HttpResult<SecuritiesAccountBean> {
        val result = try {
            // The API is initialised with the fragment's mContext, while error mapping and
            // redirects use the constructor's context.
            ApiConfig.initialize(fragment.mContext).getSimulateAccount(request)
        } catch (throwable: Throwable) {
            // Catching Throwable means a failed request never propagates from here; the caller
            // always receives a result to inspect.
            ApiException.ERROR_MAPPER.toHttpResult(context, throwable)
        }
        // Logged at error level for every code, success included.
        LogUtils.e("ApiCaller", result.msg)
        when (result.code) {
            1 -> return result
            6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
            // Each callback runs on Dispatchers.Main, and load suspends until it finishes.
            400 -> withContext(Dispatchers.Main) { paramErrorToastLambda() }
            401 -> withContext(Dispatchers.Main) { loginRedirectLambda(context, result) }
            402 -> withContext(Dispatchers.Main) { loginCounterRedirectLambda(context, result) }
            500 -> withContext(Dispatchers.Main) { serverErrorToastLambda() }
            else -> {
                // These three codes show nothing; any other unlisted code toasts its msg only when
                // msg is non-null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let { withContext(Dispatchers.Main) { messageToastLambda(it) } }
                }
            }
        }
        return result
    }
}
