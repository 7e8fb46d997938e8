/*
 * Fetches the withdrawal currency list through ApiConfig and maps any non-success response code to
 * a log line, a toast or a login screen. UI reactions run on the main dispatcher, then the
 * response is returned unchanged.
 */
package activity

import android.content.Context
import bean.DrawCurrencyListBean
import bean.HttpResult
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

suspend fun fetchDrawCurrencyCoroutine(
    context: Context,
    activity: WithdrawalActivity,
): HttpResult<DrawCurrencyListBean> {
    // A thrown error goes to ApiException.handleException, and its result is used as the response,
    // so the code below reads code and msg either way.
    val api = (try {
        ApiConfig.initialize(activity).getDrawCurrencies()
    } catch (throwable: Throwable) {
        ApiException.handleException(context, throwable)
    }) as HttpResult<DrawCurrencyListBean>
    LogUtils.e("ApiCaller", api.msg)
    if (api.code != 1) {
        when (api.code) {
            6 -> {
                LogUtils.d("---->ApiCaller:数据拉取失败")
            }
            400 -> {
                // Each UI reaction is wrapped in withContext(Dispatchers.Main) so it runs on the
                // main thread whatever the calling dispatcher.
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage("param error")
                }
            }
            401 -> {
                withContext(Dispatchers.Main) {
                    openLoginRedirectCoroutine(context, api)
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    openLoginCounterRedirectCoroutine(context, api)
                }
            }
            500 -> {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage("server error")
                }
            }
            else -> {
                // Any other code toasts the server message, except these three codes, which stay
                // silent.
                if (api.code != 1010110 && api.code != 1010109 && api.code != 1010602) {
                    // A null msg returns the response early, with no toast.
                    val message = api.msg ?: return api
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage(message)
                    }
                }
            }
        }
    }
    return api
}
