/*
 * Fetches the simulated asset list, logs its message, reacts to its result code and returns the
 * result unchanged. Exceptions thrown by the request are mapped into an HttpResult, so failures go
 * through the same code dispatch. Redirects and toasts are run on Dispatchers.Main.
 */
package fragment

import android.content.Context
import bean.HttpResult
import bean.SimulateAssetListBean
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun SimulateAccountFragment.loadAssetListRequest(context: Context, requestBody: JSONObject): HttpResult<SimulateAssetListBean> =
    try {
        ApiConfig.initialize(mContext).getSimulateAssets(requestBody)
    } catch (e: Throwable) {
        // Catching Throwable lets transport and parsing errors become a result with a code instead
        // of escaping to the caller.
        ApiException.ERROR_MAPPER.map(context, e)
    }.also { result ->
        LogUtils.e("ApiCaller", result.msg)
        // 处理异常
        when (result.code) {
            // Code 1 needs no reaction, and the result is simply returned.
            1 -> {}
            6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
            // Code 401 opens the login screen, and code 402 below opens the counter login screen,
            // each with the code attached.
            401 -> withContext(Dispatchers.Main) {
                loginRedirectLambda(context, result)
            }

            402 -> withContext(Dispatchers.Main) {
                loginCounterRedirectLambda(context, result)
            }

            500 -> withContext(Dispatchers.Main) {
                serverErrorToastLambda()
            }

            400 -> withContext(Dispatchers.Main) {
                paramErrorToastLambda()
            }

            // these codes are handled silently
            1010110, 1010109, 1010602 -> {}
            else -> result.msg?.let { msg ->
                withContext(Dispatchers.Main) {
                    // Any unlisted code with a non-null msg shows that msg, while a null msg shows
                    // nothing.
                    messageToastLambda(msg)
                }
            }
        }
    }
