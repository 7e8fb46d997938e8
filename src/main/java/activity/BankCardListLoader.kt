/*
 * Fetches the bank card list for a WithdrawalActivity, reacts on the main thread to certain
 * response codes, and returns the response to the caller. A failing request is turned into an
 * HttpResult, so callers get the same shape whether or not the call succeeded.
 */
package activity

import android.content.Context
import bean.BankCardListBean
import bean.HttpResult
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class BankCardListLoader(private val context: Context, private val activity: WithdrawalActivity) {

    suspend fun load(): HttpResult<BankCardListBean> {
        // Any Throwable from building the client or from the request goes to
        // ApiException.ERROR_MAPPER, so `res` is always an HttpResult and the code below can
        // branch on its code.
        val res = try { ApiConfig.initialize(activity).getBankCards() } catch (t: Throwable) { ApiException.ERROR_MAPPER.map(context, t) }
        LogUtils.e("ApiCaller", res.msg)
        // UI work is switched to Dispatchers.Main because load is a suspend function that may run
        // off the main thread. Codes 1, 6, 1010110, 1010109 and 1010602 show no toast; only codes
        // not listed here toast a non-null msg.
        when (res.code) {
            1 -> {

            }
            400 -> {
                withContext(Dispatchers.Main) { showParamError() }
            }
            401 -> {
                withContext(Dispatchers.Main) { startLoginActivity(context, res) }
            }
            402 -> {
                withContext(Dispatchers.Main) { startLoginCounterActivity(context, res) }
            }
            500 -> {
                withContext(Dispatchers.Main) { showServerError() }
            }

            6->{
                LogUtils.d("---->ApiCaller:数据拉取失败")
            }

            1010110 -> {

            }
            1010109 -> {

            }
            1010602 -> {

            }
            else -> res.msg?.let { withContext(Dispatchers.Main) { AppUtils.showToastMessage(it) } }
        }
        // The result is returned for every code, so the caller still decides what to do with the
        // data.
        return res
    }




}
