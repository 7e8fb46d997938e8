/*
 * Fetches the preferred plate list through the API client and turns any thrown error into a result
 * with the error mapper. It then handles the result code and returns the result unchanged. Codes
 * 400 and 500 show fixed toasts, 401 and 402 open a login screen, and other unlisted codes toast
 * the server message; toasts and screen launches switch to the main dispatcher.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import bean.HttpResult
import bean.PlateListBean
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.LogUtils

suspend fun PlateFetchLambda(context: Context, invocationReceiver: HotFragment): HttpResult<PlateListBean> {
    val result = try {
        // The client is built from the fragment's own context, while error handling, toasts and
        // navigation use the context passed in.
        ApiConfig.initialize(invocationReceiver.getMContext()).getPreferredPlate()
    } catch (error: Throwable) {
        ApiException.ERROR_MAPPER.handleException(context, error)
    }

    utils.LogUtils.e("ApiCaller", result.msg)

    when (result.code) {
        1 -> {
            // Success: nothing to report
        }

        400 -> withContext(Dispatchers.Main) {
            utils.AppUtils.showToastMessage("param error")
        }

        // The code is passed along in a bundle, so LoginActivity receives "code" = 401 here and
        // LoginCounterActivity receives 402 below.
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
            // Three listed codes are never toasted, and a missing message skips the toast.
            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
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
