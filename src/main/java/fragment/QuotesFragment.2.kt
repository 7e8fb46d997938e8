package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import bean.BasicDetailBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import http.ApiConfig as ApiClient
import http.ApiException as ExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class QuotesFragment : BaseFragment() {

    private val popupWindow by lazy {
        PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun loadWarrantDetail(context: Context, params: JSONObject) {
        lifecycleScope.launch {
            val result: HttpResult<BasicDetailBean> = withContext(Dispatchers.IO) {
                // Failures are turned into an HttpResult rather than rethrown, so the code checks
                // below run for both network errors and server replies.
                val result: HttpResult<BasicDetailBean> = try {
                    ApiClient.initialize(mContext).getBasicDetail(params)
                } catch (e: Throwable) {
                    ExceptionHandler.handleException(context, e)
                }
                LogUtils.e("ApiCaller", result.msg)
                // Code 1 is success. Any other code gets the handling below but still falls
                // through, so the returned data is bound if present.
                if (result.code != 1) {
                    when (result.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        // This block runs on IO, so toasts and activity starts switch to Main.
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }
                        // Both login screens receive the failing code as the "code" extra.
                        401 -> withContext(Dispatchers.Main) {
                            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                                putExtras(Bundle().apply { putInt("code", result.code) })
                            })
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
                                putExtras(Bundle().apply { putInt("code", result.code) })
                            })
                        }
                        else ->
                            // these codes are not shown to the user
                            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                                // A null message shows no toast.
                                result.msg?.let { msg ->
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToast(msg)
                                    }
                                }
                            }
                    }
                }
                result
            }
            withContext(Dispatchers.Main) {
                // If data or detail is null, the views keep their previous values.
                result.data?.detail?.let { detail ->
                    warrantSymbol = detail.symbol
                    warrantSecurityType = detail.securityType
                    bindView.warrantsName.text = detail.name
                    bindView.warrantsPrice.text = AppUtils.formatPrice(detail.latestPrice, detail.precision)
                    bindView.warrantsChg.text =
                        AppUtils.getSignPrefix(detail.chg) + AppUtils.formatPrice(detail.chg, detail.precision)
                    bindView.warrantsGain.text =
                        AppUtils.getSignPrefix(detail.gain) + AppUtils.formatPercent(detail.gain * 100) + "%"
                    // All three views are coloured by the sign of gain, including the change
                    // field.
                    setRiseFallColor(detail.gain, 0.0, bindView.warrantsPrice)
                    setRiseFallColor(detail.gain, 0.0, bindView.warrantsChg)
                    setRiseFallColor(detail.gain, 0.0, bindView.warrantsGain)
                }
            }
        }
    }
}
