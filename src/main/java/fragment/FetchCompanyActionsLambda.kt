/*
 * Fetches the action summary from the API and reacts to the result code: known codes show toasts
 * or open login screens, and other codes toast the server message. The result is returned
 * unchanged whatever the code.
 */
package fragment

import activity.LoginCounterActivity
import activity.startLoginActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.CompanyActionListBean
import bean.HttpResult
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

@Suppress("NOTHING_TO_INLINE")
suspend inline fun HotFragment.`fetchCompanyActionsLambda`(context: Context): HttpResult<CompanyActionListBean> {
    // Any throwable is turned into an HttpResult by ApiException.handleException, so failures also
    // pass through the code checks below.
    val result: HttpResult<CompanyActionListBean> = try {
        ApiConfig.initialize(mContext).getActionSummary()
    } catch (e: Throwable) {
        ApiException.handleException(context, e)
    } //协程返回结果
    LogUtils.e("ApiCaller", result.msg)
    when (result.code) {
        1 -> {
        }
        6 -> {
            LogUtils.d("---->ApiCaller:数据拉取失败")
        }
        400 -> {//param error
            // Toasts and activity starts switch to Dispatchers.Main because this suspend function
            // may run on another dispatcher.
            withContext(Dispatchers.Main) {
                AppUtils.showToastMessage("param error")
            }
        }
        401 -> {
            withContext(Dispatchers.Main) {
                startLoginActivity(context, result)
            }
        }
        402 -> {
            withContext(Dispatchers.Main) {
                // The code travels to LoginCounterActivity as the int extra "code".
                context.startActivity(
                    Intent(context, LoginCounterActivity::class.java).apply {
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        putExtras(bundle)
                    })

            }
        }
        500 -> {
            withContext(Dispatchers.Main) {
                AppUtils.showToastMessage("server error")
            }
        }
        else -> if (!(result.code == 1010110 || result.code == 1010109 || result.code == 1010602)) {
            // Codes 1010110, 1010109 and 1010602 show nothing; other codes toast msg only when it
            // is non-null.
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage(it)
                }
            }
        }
    }
    return result
}
