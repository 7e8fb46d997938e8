package fragment

import activity.LoginActivity
import activity.LoginCounterActivity

import adapter.SimulateAssetAdapter
import adapter.StockCcAdapter

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.HttpResult

import com.alibaba.fastjson.JSONObject
import com.galdalix.R

import http.ApiConfig
import http.ApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppUtils
import utils.LogUtils

class SimulateAccountFragment {
    // Runs the request and handles the error codes of its result
    private class ApiCaller(
        private val context: Context,
        private val fragment: SimulateAccountFragment,
        private val order: JSONObject,
    ) {
        suspend operator fun invoke(): HttpResult<Any> {
            val result = try {
                ApiConfig.getApi(fragment.mContext).cancelSimulateOrder(order)
            } catch (e: Throwable) {
                // Any throwable from the call becomes a result here, so the code switch below also
                // handles failures and invoke never rethrows.
                ApiException.handleException(context, e);
            }

            LogUtils.e("ApiCaller", result.msg)

            // Code 1 counts as success and skips all handling below.
            if (result.code != 1) {
                when (result.code) {
                    500 -> {
                        // Toasts and activity starts are switched to Main because invoke may run
                        // on a background dispatcher.
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }
                    }

                    400 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                    }


                    // Code 6 is only logged and the user sees nothing.
                    6 -> {
                        LogUtils.d("---->ApiCaller:数据拉取失败")
                    }

                    401 -> {
                        // start login activity
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            // The login screen receives the triggering code under the key "code".
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }

                    402 -> {
                        // start counter login activity
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }

                    else -> {
                        // These three codes are passed back silently. Any other code shows its
                        // message only when msg is non-null.
                        if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            val msg = result.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToastMessage(msg)
                                }
                            }
                        }
                    }
                }
            }

            // The result is returned for every code, error codes included, so callers must check
            // code themselves.
            return result
        }
    }

    private class DismissProgress(private val fragment: SimulateAccountFragment) {
        suspend operator fun invoke() {
            fragment.dismissProgressDialog()
        }
    }

    private class DismissProgressAndToast(private val fragment: SimulateAccountFragment) {
        suspend operator fun invoke() {
            // The dialog is dismissed before the s_cdcg toast is shown.
            fragment.dismissProgressDialog()
            AppUtils.showToastMessage(AppUtils.getStringById(R.string.s_cdcg))

        }
    }

    object SimulateAssetAdapterFactory : Function0<SimulateAssetAdapter> {
        override fun invoke(): SimulateAssetAdapter {
            return SimulateAssetAdapter(null)
        }
    }

    object StockCcAdapterFactory : Function0<StockCcAdapter> {
        override fun invoke(): StockCcAdapter {
            return StockCcAdapter(null)
        }
    }

    private class GroupLoginRedirectAction(
        private val context: Context,
        private val result: HttpResult<*>,
    ) {
        /**
         * Unlike ApiCaller, this does not switch to Main, so the caller must already be on the
         * main thread.
         */
        suspend operator fun invoke() {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private class GroupCounterLoginRedirectAction(
        private val context: Context,
        private val result: HttpResult<*>,
    ) {
        /**
         * Same as GroupLoginRedirectAction but opens LoginCounterActivity. The caller provides the
         * thread.
         */
        suspend operator fun invoke() {
            val intent = Intent(context, LoginCounterActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("code", result.code)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
