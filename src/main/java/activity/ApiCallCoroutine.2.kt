package activity

import android.content.Context
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

internal suspend fun LoginCounterActivity.apiCall(
    context: Context,
    request: JSONObject
): HttpResult<Any> {
    val result = try {
        ApiConfig.initialize(this).loginAccount(request)
    } catch (throwable: Throwable) {
        ApiException.ERROR_MAPPER.map(context, throwable)
    }
    LogUtils.e("ApiCaller", result.msg)
    when (result.code) {
        1 -> {}
        6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
        500 -> {
            withContext(Dispatchers.Main) {
                AppUtils.showToastMessage("server error")
            }
        }

        400 -> {
            withContext(Dispatchers.Main) {
                showParamErrorToastAlt()
            }
        }

        401 -> {
            withContext(Dispatchers.Main) {
                navigateToLoginWithCodeAlt(context, result)
            }
        }

        402 -> {
            withContext(Dispatchers.Main) {
                navigateToLoginWithCodeAltTwo(context, result)
            }
        }

        else -> {
            // These codes are not reported to the user with the server message
            if (result.code != 1010110
                && result.code != 1010109
                && result.code != 1010602
            ) {
                val message = result.msg
                if (message != null) {
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage(message)
                    }
                }
            }
        }
    }
    return result
}
