package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult
import bean.SimulateAssetListBean

import com.alibaba.fastjson.JSONObject

import http.ApiConfig
import http.ApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppUtils
import utils.LogUtils

/**
 * Returns the result for every code. Navigation and toasts are side effects, run on the main
 * dispatcher.
 */
suspend fun SimulateFirmBargainActivity.ApiCallCoroutine(context: Context,activity: SimulateFirmBargainActivity,st:JSONObject) : HttpResult<SimulateAssetListBean> {
    //SimpleApiCall
    val result: HttpResult<SimulateAssetListBean> = runCatching {
        ApiConfig.initialize(activity).getSimulateAssets(st)
    }.getOrElse { throwable ->
        var httpResult = ApiException.ERROR_MAPPER.map(context,throwable)
        httpResult
    }
    LogUtils.error("ApiCaller", result.msg)
    when (result.code){
        // Codes 1 and 6 cause no UI action. Code 6 is only logged.
        1->{

        }
        401->{
            withContext(Dispatchers.Main){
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
        // These codes get no toast, unlike the else branch.
        1010109, 1010602, 1010110->{//non for now
        }
        else -> {
            // A null msg shows nothing.
            result.msg?.let {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage(it)
                }
            }
        }
    }
    return result
}
