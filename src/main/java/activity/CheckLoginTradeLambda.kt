/*
 * Runs the login check request and reacts to its result code: 401 and 402 open a login screen with
 * the code attached, 500 and 400 show fixed toasts, three listed codes stay silent, and other
 * codes toast the server message. UI actions run on the main dispatcher, and the result is
 * returned unchanged in every branch.
 */
package activity

import android.content.Context
import bean.CheckLoginTradeBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

class CheckLoginTradeLambda(
    private val context: Context,
    private val activity: LoginCounterActivity,
    private val params: JSONObject
) {
    suspend operator fun invoke(): HttpResult<CheckLoginTradeBean> {
        // Any Throwable is mapped to a result, so the code checks below always have a value to
        // inspect.
        val result: HttpResult<CheckLoginTradeBean> = try {
            ApiConfig.initialize(activity).checkLogin(params)
        } catch (error: Throwable) {
            ApiException.ERROR_MAPPER.map(context, error)
        }

        // The message is logged for every code, including success.
        LogUtils.error("ApiCaller", result.msg)
        if (result.code == 1) {
            // success: nothing to report
        } else if (result.code == 6) {
            LogUtils.debug("---->ApiCaller:数据拉取失败")
        } else if (result.code == 402) {
            withContext(Dispatchers.Main) {
                NavigateToLoginWithCode402(context, result).invoke()
            }
        } else if (result.code == 401) {
            withContext(Dispatchers.Main) {
                NavigateToLoginWithCode401(context, result).invoke()
            }
        } else if (result.code == 500) {
            withContext(Dispatchers.Main) {
                ShowServerErrorToastLambda().invoke()
            }
        } else if (result.code == 400) {
            withContext(Dispatchers.Main) {
                ShowParamErrorToastLambda().invoke()
            }
        } else if (result.code == 1010110 || result.code == 1010109 || result.code == 1010602) {
            // no message is shown for these codes
        } else {
            // A null message skips the toast entirely.
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    ShowMessageToastLambda(it).invoke()
                }
            }
        }
        return result
    }
}
