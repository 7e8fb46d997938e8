/*
 * Fetches the asset list from the API and acts on the result code before returning the result. Any
 * exception thrown while building the API client or sending the request is turned into an
 * HttpResult by ApiException.ERROR_MAPPER, so failures and server replies go through the same code
 * dispatch. Starting login screens and showing toasts are switched onto the main dispatcher, while
 * logging runs on the caller's dispatcher.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.AssetListBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class AssetListFetcher(
    private val context: Context,
    private val activity: WithdrawalActivity
) {
    suspend operator fun invoke(): HttpResult<AssetListBean> {
        // ApiConfig.initialize and the request both sit inside runCatching, so a failure in either
        // becomes a mapped HttpResult instead of reaching the caller.
        val result = runCatching {
            val api = ApiConfig.initialize(activity)
            api.getAssetList(JSONObject())
        }.getOrElse { throwable ->
            ApiException.ERROR_MAPPER.map(context, throwable)
        }
        // The message is logged at error level for every outcome, success included.
        LogUtils.error("ApiCaller", result.msg)
        // Code 1 does nothing and code 6 only logs; 401 and 402 open a login screen that receives
        // the code under the "code" extra.
        when (result.code) {
            /*请求成功*/
            1 -> {

            }
            /*没有登录*/
            401 -> {
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle().apply {
                        putInt("code", result.code)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            402 -> {
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle().apply {
                        putInt("code", result.code)
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
            /*服务器错误*/
            500 -> {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage("server error")
                }
            }
            /*数据拉取失败*/
            6 -> {
                LogUtils.debug("---->ApiCaller:数据拉取失败")
            }
            /*参数错误*/
            400 -> {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage("param error")
                }
            }
            else -> {
                // These three codes stay silent. Any other unmatched code shows its msg as a
                // toast, but only when msg is not null.
                if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    result.msg?.let {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage(it)
                        }
                    }
                }
            }
        }
        // The result is returned for every code, so the caller still has to inspect it after these
        // side effects.
        return result
    }
}
