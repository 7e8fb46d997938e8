package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class SimulateAccountFragment {

    /**
     * Runs the deleteSimulateAsset request and reacts to any code other than 1 with a toast, a log
     * line or a login screen, then hands back the result.
     */
    private class ApiCallCoroutine(
        private val context: Context,
        private val fragment: SimulateAccountFragment,
        private val request: JSONObject
    ) {

        suspend operator fun invoke(): HttpResult<Any> {
            // Request failures are mapped to an error result instead of being thrown
            val result = try {
                ApiConfig.initialize(fragment.mContext).deleteSimulateAsset(request)
            } catch (throwable: Throwable) {
                ApiException.ERROR_MAPPER.map<Any>(context, throwable)
            }
            // Logs the message for every result, success included.
            LogUtils.error("ApiCaller", result.msg)
            if (result.code != 1) {
                when (result.code) {
                    6 -> {
                        LogUtils.debug("---->ApiCaller:数据拉取失败")
                    }

                    400 -> {
                        // Toasts and activity starts are switched to the main dispatcher so this
                        // can be invoked from a background coroutine.
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                    }

                    401 -> {
                        withContext(Dispatchers.Main) {
                            // The failing code is passed under the "code" extra so the login
                            // screen can see why it was opened.
                            val intent = Intent(context, LoginActivity::class.java).apply {
                                val bundle = Bundle().apply {
                                    putInt("code", result.code)
                                }
                                putExtras(bundle)
                            }
                            context.startActivity(intent)
                        }
                    }

                    402 -> {
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java).apply {
                                val bundle = Bundle().apply {
                                    putInt("code", result.code)
                                }
                                putExtras(bundle)
                            }
                            context.startActivity(intent)
                        }
                    }

                    500 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }
                    }

                    // These codes get no toast and no redirect; the caller still receives them in
                    // the returned result.
                    1010109, 1010110, 1010602 -> Unit
                    else -> {
                        val msg = result.msg
                        // A failure without a message stays silent rather than showing an empty
                        // toast.
                        if (msg != null) {
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage(msg)
                            }
                        }
                    }
                }
            }
            // The same result is returned whether or not a handler ran, so callers must check the
            // code themselves.
            return result
        }
    }

    private class LoginRedirectCoroutine(
        private val context: Context,
        private val result: HttpResult<*>
    ) {

        /**
         * Unlike ApiCallCoroutine, this does not switch dispatcher; it runs on the caller's
         * thread.
         */
        operator fun invoke() {
            val intent = Intent(context, LoginActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("code", result.code)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    private class LoginCounterRedirectCoroutine(
        private val context: Context,
        private val result: HttpResult<*>
    ) {

        operator fun invoke() {
            val intent = Intent(context, LoginCounterActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putInt("code", result.code)
                }
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    private class HandlerParamErrorCoroutine {

        operator fun invoke() {
            AppUtils.showToastMessage("param error")
        }
    }

    private class HandlerServerErrorCoroutine {

        operator fun invoke() {
            AppUtils.showToastMessage("server error")
        }
    }

    private class HandlerMessageCoroutine(
        private val message: String
    ) {

        operator fun invoke() {
            AppUtils.showToastMessage(message)
        }
    }
}
