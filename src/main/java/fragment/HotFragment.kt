package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import bean.NewsListBean
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class HotFragment {
    var mContext: Context? = null

    class NewsListLoader (
        private val context: Context,
        private val hotFragment: HotFragment,
        private val e: JSONObject
    ) {
        // Loads the news list; error codes are handled on the main thread
        suspend fun load(): HttpResult<NewsListBean> =
            kotlin
                .runCatching {
                    // Any exception thrown here is turned into an HttpResult by ApiException, so
                    // the code checks below also run for failed requests and load() returns a
                    // result instead of throwing.
                    ApiConfig
                        .initialize(hotFragment.mContext)
                        .getIndustryTrends(e)
                }.getOrElse { ApiException.handleException(context, it) }
                .also {
                    // This logs every result, including successful ones.
                    LogUtils.e("ApiCaller", it.msg)
                }.also {
                    // Code 1 is treated as success and gets no UI reaction.
                    if (it.code != 1) {
                        when (it.code) {
                            6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
                            401 -> {
                                // Starting an activity or showing a toast is done on the main
                                // thread, whatever dispatcher load() was called on.
                                withContext(Dispatchers.Main) {
                                    LoginRedirectAlt(context, it).show()
                                }
                            }
                            402 -> {
                                withContext(Dispatchers.Main) {
                                    LoginCounterRedirectAlt(context, it).show()
                                }
                            }
                            500 -> {
                                withContext(Dispatchers.Main) {
                                    ServerErrorToastAlt().show()
                                }
                            }
                            400 -> {
                                withContext(Dispatchers.Main) {
                                    ParamErrorToastAlt().show()
                                }
                            }
                            else -> {
                                // These three codes are left silent: no toast is shown for them.
                                if (it.code != 1010110 &&
                                    it.code != 1010109 &&
                                    it.code != 1010602
                                ) {
                                    // A result with a null message shows nothing.
                                    it.msg?.let {
                                        withContext(Dispatchers.Main) {
                                            MessageToastAlt(it).show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
    }
    class LoginRedirectAlt(
        private val context: Context,
        private val result: HttpResult<*>
    ) {
        fun show() {
            val loginIntent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            // The result code is passed under the "code" extra so the opened screen can read which
            // code sent the user there.
            bundle.putInt("code", result.code)
            loginIntent.putExtras(bundle)
            context.startActivity(loginIntent)
        }
    }

    class LoginCounterRedirectAlt(
        private val context: Context,
        private val result: HttpResult<*>
    ) {
        fun show() {
            val counterIntent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            counterIntent.putExtras(bundle)
            context.startActivity(counterIntent)
        }
    }

    class ParamErrorToastAlt {
        fun show() = AppUtils.showToastMessage(message = "param error")
    }

    class ServerErrorToastAlt {
        fun show() = AppUtils.showToastMessage(message = "server error")
    }

    class MessageToastAlt(private val message: String) {
        fun show() = AppUtils.showToastMessage(message = message)
    }
}
