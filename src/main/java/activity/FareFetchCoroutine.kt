/*
 * Sends the fare check request and returns its result whatever the outcome. When the request
 * fails, it acts on the result code: it shows a toast for a server or parameter error, opens
 * LoginActivity for 401 and LoginCounterActivity for 402, and only logs code 6. UI work is wrapped
 * in withContext(Dispatchers.Main), so a coroutine on another dispatcher can call it.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.FareBean
import bean.HttpResult

import com.alibaba.fastjson.JSONObject

import http.ApiConfig
import http.ApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppUtils
import utils.LogUtils

/**
 * Runs the fare request and reacts to failure codes on the main thread.
 * A thrown error is turned into an [HttpResult] instead of propagating.
 */
suspend fun fareFetch(
    context: Context,
    activity: FirmBargainActivity,
    params: JSONObject
): HttpResult<FareBean> {
    // Any Throwable from the request is turned into a result by ApiException.handleException, so
    // the code below always has one to check.
    val result: HttpResult<FareBean> = try {
        ApiConfig.initialize(activity).checkOrderFee(params)
    } catch (e: Throwable) {
        ApiException.handleException(context, e)
    }
    LogUtils.e("ApiCaller", result.msg)
    // Code 1 means success and skips all handling.
    if (result.code != 1) {
        when (result.code) {
            500 -> withContext(Dispatchers.Main) {
                AppUtils.showToastMessage("server error")
            }
            400 -> withContext(Dispatchers.Main) {
                AppUtils.showToastMessage("param error")
            }
            401 -> withContext(Dispatchers.Main) {
                val intent = Intent(context, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            402 -> withContext(Dispatchers.Main) {
                val intent = Intent(context, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
            else -> {
                // Codes 1010110, 1010109 and 1010602 show no toast, and neither does a null
                // message; any other code shows its own message.
                if (result.code != 1010110
                    && result.code != 1010109
                    && result.code != 1010602
                    && result.msg != null
                ) {
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage(result.msg!!)
                    }
                }
            }
        }
    }
    return result
}
