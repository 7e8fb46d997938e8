package fragment

import activity.FirmBargainActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.UserSession
import bean.BrokersBean
import bean.HttpResult
import com.galdalix.R
import com.orhanobut.hawk.Hawk
import http.ApiConfig
import http.ApiException
import http.BaseSubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils
import utils.LogUtils

class RequestCoroutine(
    private val context: Context,
    private val moveToCounter: Boolean,
    private val quotesFragment: QuotesFragment
) {
    suspend operator fun invoke(): HttpResult<Any> {
        // Any failure, network or parsing, is turned into an HttpResult by the error mapper, so
        // invoke never throws and callers always get a code to inspect.
        val response: HttpResult<Any> = try {
            ApiConfig.initialize(quotesFragment.mContext).checkAssetAccount()
        } catch (throwable: Throwable) {
            val httpResult: HttpResult<Any> =
                ApiException.ERROR_MAPPER.map(context, throwable)
            LogUtils.e("ApiCaller", throwable.message)
            httpResult
        }

        if (response.code != 1) {
            val code: Int = response.code
            when (code) {
                6 -> {
                    LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                }
                500 -> {
                    // Toasts and activity starts must run on the main thread, while this suspend
                    // function may be resumed on a background dispatcher.
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage("server error")
                    }
                }
                400 -> {
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage("param error")
                    }
                }
                402 -> {
                    // A 402 opens the counter login only when moveToCounter is set; otherwise it
                    // is returned silently.
                    if (moveToCounter) {
                        withContext(Dispatchers.Main) {
                            val intent =
                                Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }
                401 -> {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(context, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", response.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
                else -> {
                    when (response.code) {
                        1010110, 1010109, 1010602 -> {
                            // no message is shown for these codes
                        }
                        else -> {
                            val msg = response.msg
                            // A failure with a null message shows nothing.
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToastMessage(msg)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Failed responses are returned as well, so the caller must still check code before using
        // the data.
        return response
    }
}


class BargainOpenAction(
    private val quotesFragment: QuotesFragment,
    private val result: HttpResult<Any>
) {
    operator fun invoke() {
        // The progress dialog is closed first for every code, including codes that take no further
        // action.
        quotesFragment.dismissProgressDialog()
        when (result.code) {
            402 -> {
                quotesFragment.startActivity(LoginCounterActivity::class.java)
            }
            1 -> {
                UserSession.setLoginTradeAccount(true)
                val bundle1 = Bundle()
                if (quotesFragment.marketOf == "US") {
                    // US trading also needs the stored isSupportUS flag, which counts as false
                    // when it was never saved.
                    val isSupportUS: Boolean = Hawk.get("isSupportUS", false)
                    if (isSupportUS) {
                        bundle1.putString("symbol", quotesFragment.symbolOf)
                        bundle1.putString("market", quotesFragment.marketOf)
                        bundle1.putInt("securityType", quotesFragment.securityTypeOf)
                        bundle1.putInt("type", 1)
                        bundle1.putInt("greyFlag", quotesFragment.greyFlagOf)
                        quotesFragment.startActivity(
                            FirmBargainActivity::class.java,
                            bundle1
                        )
                    } else {
                        AppUtils.showToastMessage(
                            AppUtils.getStringRes(
                                quotesFragment.mContext, R.string.s_bzcmgjy
                            )
                        )
                    }
                } else {
                    bundle1.putString("symbol", quotesFragment.symbolOf)
                    bundle1.putString("market", quotesFragment.marketOf)
                    bundle1.putInt("securityType", quotesFragment.securityTypeOf)
                    bundle1.putInt("type", 1)
                    bundle1.putInt("greyFlag", quotesFragment.greyFlagOf)
                    quotesFragment.startActivity(FirmBargainActivity::class.java, bundle1)
                }
            }
        }
    }
}

class BrokersSubscriber(context:Context?) :
    BaseSubscriber<BrokersBean>(context) {
    override fun onData(t: BrokersBean) {
        val result = t.list
        result?.let {
            // associateBy keeps the last broker for a repeated brokerId. A null list leaves the
            // previously stored maps untouched.
            Hawk.put("brokerEn",result.associateBy({ it.brokerId }, { it.nameEn }))
            Hawk.put("brokerZh",result.associateBy({ it.brokerId }, { it.nameZh }))
            Hawk.put("brokerTc",result.associateBy({ it.brokerId }, { it.nameTc }))
        }
    }

    override fun onResult(t: HttpResult<Any>) {
    }
}

class DetailsPopupDismissListener : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
            // Marks the details popup as already shown once it has been dismissed.
            Hawk.put("isDetailsShow", true)
    }
}
