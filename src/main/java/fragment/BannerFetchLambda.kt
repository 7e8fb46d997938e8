/*
 * Fetches the banner list through the API client and turns any thrown error into a result with the
 * error mapper. It then reacts to the result code and returns the result unchanged. Codes 400 and
 * 500 show fixed toasts, 401 and 402 open a login screen, and other unlisted codes toast the
 * server message; all UI work runs on the main dispatcher.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import bean.BannerListBean
import bean.HttpResult
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun BannerFetchLambda(context: Context, invocationReceiver: HotFragment): HttpResult<BannerListBean> {
    // A thrown error never escapes here; the mapped result takes the same path as a normal
    // response.
    val result = try {
        ApiConfig.initialize(invocationReceiver.getMContext()).getBanners()
    } catch (error: Throwable) {
        ApiException.ERROR_MAPPER.handleException(context, error)
    }

    utils.LogUtils.e("ApiCaller", result.msg)

    // For example, code 401 starts LoginActivity with the extra "code" = 401, while code 6 only
    // writes a debug log.
    when (result.code) {
        1 -> {
            // Success: nothing to report
        }

        400 -> withContext(Dispatchers.Main) {
            utils.AppUtils.showToastMessage("param error")
        }

        401 -> withContext(Dispatchers.Main) {
            val intent = android.content.Intent(context, LoginActivity::class.java)
            val bundle = android.os.Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        402 -> withContext(Dispatchers.Main) {
            val intent = android.content.Intent(context, LoginCounterActivity::class.java)
            val bundle = android.os.Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        500 -> withContext(Dispatchers.Main) {
            utils.AppUtils.showToastMessage("server error")
        }

        6 -> {

            LogUtils.d("---->ApiCaller:数据拉取失败")
        }
        else -> {
            // These three codes pass silently, and a null message also shows no toast.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602 ) {
                result.msg?.let { messageValue ->
                    withContext(Dispatchers.Main) {
                        utils.AppUtils.showToastMessage(messageValue)
                    }
                }
            }

        }
    }

    return result
}
