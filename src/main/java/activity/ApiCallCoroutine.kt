package activity

import android.content.Context
import bean.HttpResult
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class ApiCallCoroutine(private val context: Context, private val handleCode402: Boolean, private val activity: FirmBargainActivity) {
    suspend operator fun invoke(): HttpResult<Any> {
        // Any Throwable from the call is mapped by ApiException into an error result, so invoke
        // never rethrows and the code checks below also apply to failures.
        val baseResult: HttpResult<Any> = try {
            val result = ApiConfig.initialize(activity).checkAssetAccount()
            result
        } catch (e: Throwable) {
            val errorResult = ApiException.handleException(context, e)
            LogUtils.e("ApiCaller", e.message)
            errorResult
        }
        if (baseResult.code == 1) {
            // 成功,无需处理
        } else if (baseResult.code == 6) {
            // 数据拉取失败
            LogUtils.d("---->ApiCaller:数据拉取失败")
        } else if (baseResult.code == 401) {
            // 切换到主线程
            withContext(Dispatchers.Main) {
                expiredLoginRedirect(
                    context, baseResult
                )
            }
        } else if (baseResult.code == 402) {
            // 切换到主线程
            if (handleCode402) {
                withContext(Dispatchers.Main) {
                    expiredLoginCounterRedirect(
                        context, baseResult
                    )
                }
            }
        } else if (baseResult.code == 400) {
            withContext(Dispatchers.Main) {
                expiredParamToast()
            }
        } else if (baseResult.code == 500) {
            // 服务器错误
            withContext(Dispatchers.Main) {
                AppUtils.showToastMessage("server error")
            }
        } else if (baseResult.code != 1010110 && baseResult.code != 1010109 && baseResult.code != 1010602) {
            baseResult.msg?.let {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage(it)
                }
            }
        }
        // Every code, including errors, is returned to the caller.
        return baseResult
    }
}
