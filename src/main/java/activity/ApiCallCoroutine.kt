/*
 * Three suspend functions each make one server call through ApiConfig, turn any thrown error into
 * an HttpResult with ApiException, then act on the result code before returning the result to the
 * caller. Code 1 does nothing and 6 only logs; 400 and 500 show a toast, and 401 and 402 go to
 * redirect helpers or start a login activity. Any other code shows the server message unless it is
 * 1010110, 1010109 or 1010602. UI work runs inside withContext(Dispatchers.Main), so callers may
 * run these functions on a background dispatcher.
 */
package activity

import android.content.Context
import bean.HttpResult
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils
import com.alibaba.fastjson.JSONObject
import android.content.Intent
import android.os.Bundle
import bean.SimulateAssetListBean

/**
 * handleCode402 decides whether a 402 result triggers the redirect; activity only seeds ApiConfig,
 * while context is used for error mapping and for the UI reactions.
 */
class ApiCallCoroutine(private val context: Context, private val handleCode402: Boolean, private val activity: FirmBargainActivity) {
    suspend operator fun invoke(): HttpResult<Any> {
        // Any Throwable from the call is mapped by ApiException into an error result, so invoke
        // never rethrows and the code checks below also apply to failures.
        val baseResult: HttpResult<Any> = try {
            val result = ApiConfig.initialize(activity).checkAssetAccount()
            result
        } catch (e: Throwable) {
            val errorResult = ApiException.handleException<Any>(context, e)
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
                // With handleCode402 false, a 402 gets no reaction at all, because this branch has
                // already matched and the message toast at the end is never reached.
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
        return baseResult
    }
}

/**
 * Unlike the class above, the receiver seeds ApiConfig, the message is logged for every result
 * including success, and 402 is handled without any flag.
 */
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
                // Each helper object is built and then invoked at once with the trailing ().
                ShowParamErrorToastAlt()()
            }
        }

        401 -> {
            withContext(Dispatchers.Main) {
                NavigateToLoginWithCodeAlt(context, result)()
            }
        }

        402 -> {
            withContext(Dispatchers.Main) {
                NavigateToLoginWithCodeAltTwo(context, result)()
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

/**
 * ApiConfig is seeded from the activity parameter, not from the receiver; the reactions match the
 * function above, with the three excluded codes given their own empty branch.
 */
suspend fun SimulateFirmBargainActivity.ApiCallCoroutine(context: Context,activity: SimulateFirmBargainActivity,st:JSONObject) : HttpResult<SimulateAssetListBean> {
    //SimpleApiCall
    val result: HttpResult<SimulateAssetListBean> = runCatching {
        ApiConfig.initialize(activity).getSimulateAssets(st)
    }.getOrElse { throwable ->
        var httpResult = ApiException.ERROR_MAPPER.map<SimulateAssetListBean>(context,throwable)
        httpResult
    }
    LogUtils.error("ApiCaller", result.msg)
    when (result.code){
        1->{

        }
        401->{
            withContext(Dispatchers.Main){
                // The login screen receives the result code in its extras under the key "code",
                // here 401; the 402 branch passes 402 to LoginCounterActivity the same way.
                val intent = Intent(context, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
        402->{
            withContext(Dispatchers.Main){
                val intent = Intent(context, LoginCounterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code",result.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }
        400->{
            withContext(Dispatchers.Main){
                AppUtils.showToastMessage("param error")
            }
        }
        6->{
            LogUtils.debug("---->ApiCaller:数据拉取失败")
        }
        500->{
            withContext(Dispatchers.Main){
                AppUtils.showToastMessage("server error")
            }
        }
        1010109, 1010602, 1010110->{//non for now
        }
        else -> {
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage(it)
                }
            }
        }
    }
    return result
}
