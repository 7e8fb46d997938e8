package activity

import android.content.Context
import bean.HttpResult
import bean.PositionDetailBean
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

/**
 * Fetches the position detail for the simulate firm bargain screen based on the specified parameters.
 * Failing result codes are logged, shown as a toast or lead to a login screen on the main thread.
 */
suspend fun SimulateFirmBargainActivity.fetchPositionDetail(context: Context, param: JSONObject): HttpResult<PositionDetailBean> {
    // Any Throwable becomes an HttpResult through handleException, so callers get a result instead
    // of an exception.
    val result: HttpResult<PositionDetailBean> = try {
        ApiConfig.initialize(this).getPositionInfo(param)
    } catch (e: Throwable) {
        ApiException.handleException(context, e)
    }.also {
        // Logs the message of every result, successful ones included.
        LogUtils.e("ApiCaller", it.msg)
    }
    if (result.code != 1) {
        when (result.code) {
            6 -> {
                // Code 6 is only logged and gets no message on screen.
                LogUtils.d("---->ApiCaller:数据拉取失败")
            }
            // UI work switches to Main because this may run on a background dispatcher.
            500 -> withContext(context = Dispatchers.Main) { showServerError() }
            401 -> withContext(context = Dispatchers.Main) { context.openLoginAction(result) }
            402 -> withContext(context = Dispatchers.Main) { context.openLoginCounterAction(result) }
            400 -> withContext(context = Dispatchers.Main) { showParamError() }
            else -> {
                // These three codes, or a null msg, show nothing.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) result.msg?.let {
                    withContext(context = Dispatchers.Main) {
                        showMessage(
                            it
                        )
                    }
                }
            }
        }
    }
    // Returned whatever the code, so callers must check code themselves.
    return result
}
