/*
 * Sends the SMS check request and turns any thrown error into a result through the error mapper.
 * It then reacts to failure codes: parameter and server errors show fixed toasts, 401 and 402 open
 * a login screen, and other messages are shown as toasts. The result is returned in every case, so
 * the caller decides what to do on success.
 */
package activity

import com.alibaba.fastjson.JSONObject
import android.content.Context
import bean.HttpResult
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun LoginCounterActivity.FetchTradeLoginCoroutine(context: Context, activity: LoginCounterActivity, args: JSONObject): HttpResult<Any> {
    // Because Throwable is caught and mapped, callers always get a result back instead of an
    // exception.
    val resultTradePassword = try {
        ApiConfig.initialize(activity).checkSms(args)

    } catch (e: Throwable) {
        ApiException.ERROR_MAPPER.map(context, e)
    }
    LogUtils.e("ApiCaller", resultTradePassword.msg)
    if (resultTradePassword.code == 1) {

    } else {
        when (resultTradePassword.code) {
            6 -> {
                // Code 6 is only logged and gives the user no feedback.
                LogUtils.d("---->ApiCaller:数据拉取失败")
            }
            400 -> {
                // UI work switches to the main dispatcher because the caller runs this fetch on
                // the IO dispatcher.
                withContext(Dispatchers.Main) {
                    ShowParamErrorCoroutine()
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    StartLoginOnCode401(context, resultTradePassword)
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    StartLoginOnCode402(context, resultTradePassword)
                }
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    ShowServerErrorCoroutine()
                }
            }
            else -> {
                // These codes are not shown to the user
                if (resultTradePassword.code != 1010110 && resultTradePassword.code != 1010109 && resultTradePassword.code != 1010602) {
                    resultTradePassword.msg?.let {
                        withContext(Dispatchers.Main) {
                            ShowMessageCoroutine(it)
                        }
                    }
                }
            }
        }
    }
    return resultTradePassword
}
