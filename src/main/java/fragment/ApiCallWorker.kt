/*
 * Resets the simulated asset through the API and turns the response code into user feedback. Any
 * code other than 1 goes to the fragment's toast or login helpers, each run on the main
 * dispatcher, and the same result is then returned.
 */
package fragment

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun SimulateAccountFragment.apiCallWorker(context: Context, request: JSONObject): HttpResult<Any> {
    val httpResult: HttpResult<Any> = try {
        ApiConfig.initialize(mContext).resetSimulateAsset(request)
    } catch (e: Throwable) {
        // Errors are mapped into an HttpResult instead of being rethrown, so the code checks below
        // also cover failures.
        ApiException.ERROR_MAPPER.map(context, e)
    }
    LogUtils.e("ApiCaller", httpResult.msg)
    // Code 1 is treated as success and produces no feedback.
    if (httpResult.code != 1) {
        when (httpResult.code) {
            6 -> {
                LogUtils.d("---->ApiCaller:数据拉取失败")
            }
            500 -> withContext(Dispatchers.Main) {
                serverErrorToast()
            }
            400 -> withContext(Dispatchers.Main) {
                paramErrorToast()
            }
            401 -> withContext(Dispatchers.Main) {
                openLoginActivity(context, httpResult)
            }
            402 -> withContext(Dispatchers.Main) {
                openLoginCounterActivity(context, httpResult)
            }
            else -> {
                // These codes show no message
                if (httpResult.code != 1010110 &&
                    httpResult.code != 1010109 &&
                    httpResult.code != 1010602
                ) {
                    // Copied to a local so the null check holds for the call below.
                    val msg = httpResult.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            showMessageToast(msg)
                        }
                    }
                }
            }
        }
    }
    return httpResult
}
