/*
 * Sends the withdrawal confirmation request and turns its response code into a UI reaction, then
 * returns the result to the caller. Auth codes open a login screen, server and parameter codes
 * show fixed toasts, and other codes show the server message.
 */
package activity

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * 提现确认接口调用（带错误处理）
 */
suspend fun callApi(context: Context, activity: WithdrawalActivity, param: JSONObject): HttpResult<Any> {
    // Anything thrown by the request is mapped into an HttpResult instead of propagating, so the
    // code dispatch below also covers network failures.
    val result: HttpResult<Any> = try {
        ApiConfig.initialize(activity).confirmDraw(param)
    } catch (e: Throwable) {
        ApiException.ERROR_MAPPER.map(context, e)
    }
    LogUtils.e("ApiCaller", result.msg)
    // UI work is switched onto Dispatchers.Main. Code 1 does nothing and code 6 only logs.
    when (result.code) {
        1 -> { }
        6 -> { LogUtils.d("---->ApiCaller:数据拉取失败") }
        500 ->
            withContext(Dispatchers.Main) { showServerError() }
        400 ->
            withContext(Dispatchers.Main) { showParamError() }
        401 ->
            withContext(Dispatchers.Main) { startLoginActivity(context, result) }
        402 ->
            withContext(Dispatchers.Main) { startLoginCounterActivity(context, result) }
        else -> {
            // These three codes, or a null msg, end without any toast.
            if (result.code != 1010110
                && result.code != 1010109
                && result.code != 1010602) {
                result.msg?.let {
                    withContext(Dispatchers.Main) { showErrorMessage(it) }
                }
            }
        }
    }
    return result
}
