/*
 * Runs the account-list request on the IO dispatcher, turns any thrown error into an error result,
 * and then reacts to the result code before handing the same result back. Code 1 counts as success
 * and triggers nothing. 401 and 402 open two different login screens with the code in the extras,
 * 400 and 500 show fixed toasts, and 6 is only logged. Any other code shows the server message
 * unless it is one of three listed codes.
 */
package activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.AccountListBean
import bean.HttpResult

import http.ApiConfig
import http.ApiException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import utils.AppUtils
import utils.LogUtils

suspend fun MainActivity.accountListRequest(context: Context) : HttpResult<AccountListBean> =
    withContext(Dispatchers.IO) {
        try {
            ApiConfig.initialize(this@accountListRequest).getAccountList()
        } catch (e: Throwable) {
            // Any failure of the request is turned into an error result
            ApiException.handleException(context, e)
        }.run {
            // Kept as a named alias because inside the Intent.run blocks below, this refers to the
            // Intent rather than the result.
            val result = this
            LogUtils.logError("ApiCaller", this.msg)
            if (this.code != 1) {
                when (this.code) {
                    6 -> {
                        LogUtils.logDebug("---->ApiCaller:数据拉取失败")
                    }
                    401 -> {
                        // The surrounding block runs on the IO dispatcher, so starting an activity
                        // or showing a toast has to switch to Main first.
                        withContext(Dispatchers.Main) {
                            Intent(context, LoginActivity::class.java).run {
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                putExtras(bundle)
                                context.startActivity(this)
                            }
                        }
                    }
                    402 -> {
                        withContext(Dispatchers.Main) {
                            Intent(context, LoginCounterActivity::class.java).run {
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                putExtras(bundle)
                                context.startActivity(this)
                            }
                        }
                    }
                    500  -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }
                    }
                    400 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                    }
                    else -> {
                        // These three codes fall through silently, with no toast.
                        if (this.code == 1010110 || this.code == 1010109 || this.code == 1010602) {
                        } else {
                            // A null message shows nothing.
                            this.msg?.let {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToastMessage(it)
                                }
                            }
                        }
                    }
                }
            }
            // The result is returned unchanged on every branch, so the caller still sees the code
            // after these side effects.
            this
        }
    }
