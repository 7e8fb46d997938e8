/*
 * Fetches the IPO list through ApiConfig and returns an HttpResult, even when the request throws,
 * because ApiException.ERROR_MAPPER turns any Throwable into a result. Any code other than 1 is
 * then handled by logging, a toast, a login redirect or opening LoginCounterActivity. UI work is
 * switched onto Dispatchers.Main, so callers may run this from a background coroutine.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.IPOListBean

import com.alibaba.fastjson.JSONObject

import http.ApiConfig
import http.ApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppUtils
import utils.LogUtils

suspend fun callApi(context: Context,
    activity: MainActivity,variable : JSONObject): HttpResult<IPOListBean> {
    // Catching Throwable means failures pass through the same code checks below instead of
    // escaping to the caller.
    val result = try {
        ApiConfig.initialize(activity).getIpoList(variable)
    } catch (e: Throwable) {
        ApiException.ERROR_MAPPER.handleException(context, e)
    }
    LogUtils.e("ApiCaller", result.msg)
    // A code of 1 skips every branch and is returned unchanged.
    if (result.code != 1) {
        when (result.code) {
            6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
            500 -> withContext(Dispatchers.Main) {
                AppUtils.showToastMessage("server error")
            }
            400 -> withContext(Dispatchers.Main) {
                AppUtils.showToastMessage("param error")
            }
            401 -> withContext(Dispatchers.Main) {
                activity.ipoLoginRedirect(context, result)
            }
            402 ->{
                withContext(Dispatchers.Main){
                    // Code 402 is passed to LoginCounterActivity in the extras under the key
                    // "code".
                    val intent=Intent(context, LoginCounterActivity::class.java).apply {
                        val b = Bundle()
                        b.putInt("code", result.code)
                        putExtras(b)
                    }
                    context.startActivity(intent)
                }
            }
            else -> {
                // these codes show no message
                if (result.code != 1010110 &&
                        result.code != 1010109 &&
                        result.code != 1010602) {
                    // A null msg shows nothing for codes that reach this branch.
                    result.msg?.let{
                        withContext(Dispatchers.Main){
                            AppUtils.showToastMessage(it) }
                    }
                }
            }
        }
    }
    return result
}
