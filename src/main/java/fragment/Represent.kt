package fragment

import activity.startLoginCounterActivity
import android.content.Context
import bean.HttpResult
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

/**
 * Runs one suspending request for CompanyActionFragment: a thrown failure becomes an HttpResult
 * through ApiException.handleException, and the common codes are answered as the other request
 * pieces do (400/500 toast, 401 login, 402 trade login, other codes their message).
 */
suspend fun <T> Context.represent(call: suspend () -> HttpResult<T>): HttpResult<T> {
    val result: HttpResult<T> = try {
        call()
    } catch (e: Throwable) {
        ApiException.handleException(this, e)
    }
    LogUtils.e("ApiCaller", result.msg)
    when (result.code) {
        1 -> {
        }
        6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
        400 -> withContext(Dispatchers.Main) { AppUtils.showToastMessage("param error") }
        401 -> withContext(Dispatchers.Main) { loginRedirectLambda(this@represent, result) }
        402 -> withContext(Dispatchers.Main) { startLoginCounterActivity(this@represent, result) }
        500 -> withContext(Dispatchers.Main) { AppUtils.showToastMessage("server error") }
        else -> if (!(result.code == 1010110 || result.code == 1010109 || result.code == 1010602)) {
            result.msg?.let {
                withContext(Dispatchers.Main) { AppUtils.showToastMessage(it) }
            }
        }
    }
    return result
}
