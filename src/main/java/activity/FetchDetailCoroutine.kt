/*
 * Calls the detail API and reacts to failure codes on the main thread, returning the response in
 * every case so the caller decides what to show.
 */
package activity

import android.content.Context
import bean.BasicDetailBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun SimulateFirmBargainActivity.fetchDetailCoroutine(
    context: Context, request: JSONObject
): HttpResult<BasicDetailBean> {
    // Exceptions become a mapped response, so the code checks below still apply.
    val resp = try { ApiConfig.initialize(this).getBasicDetail(request) }
               catch (e: Throwable) { ApiException.ERROR_MAPPER.handleException(context, e) }

    LogUtils.e("ApiCaller", resp.msg)
    val success = (resp.code == 1)

    if (!success) {
        when (resp.code) {
            400 -> withContext(Dispatchers.Main) { showParamError() }
            401 -> { withContext(Dispatchers.Main) { startLoginActivity(context, resp) } }
            402 -> { withContext(Dispatchers.Main) { startLoginCounterActivity(context, resp) } }
            500 -> withContext(Dispatchers.Main) { showServerError() }
            6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
            else -> if (resp.code != 1010110 && resp.code != 1010109 && resp.code != 1010602) {
                val msg = resp.msg
                if (msg != null) withContext(Dispatchers.Main) { showMessage(msg) }
            }
        }
    }
    return resp
}
