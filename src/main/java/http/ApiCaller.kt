/*
 * Wraps network calls so that each one runs on the IO dispatcher, and any thrown error is turned
 * into an HttpResult by ApiException.ERROR_MAPPER. A result whose code is not 1 is passed to
 * handleResult. handleResult shows toasts or opens login pages on the Main dispatcher, depending
 * on the code. request always allows the 402 redirect, while requestWithAuto lets the caller
 * choose.
 */
package http

import activity.LoginActivity
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

// 调用接口的统一模板

suspend inline fun <T> request(
    context: Context,
    noinline call: suspend CoroutineScope.() -> HttpResult<T>
): HttpResult<T> =
    withContext(Dispatchers.IO) {
        // Catching Throwable turns a failure thrown inside call into a mapped HttpResult, so the
        // caller gets a result object instead of the exception.
        val result: HttpResult<T> = try {// 请求接口返回数据
            call()
        } catch (e: Throwable) {
            ApiException.ERROR_MAPPER.map(context, e)
        }
        // Logs msg at error level for every result, successful ones included.
        LogUtils.error("ApiCaller", result.msg)
        // Only code 1 counts as success; auto402 is fixed to true here, so a 402 here always opens
        // LoginCounterActivity.
        if (result.code != 1) {
            handleResult(context, true, result)
        }
        result
    }

suspend inline fun <T> requestWithAuto(
    context: Context, auto402: Boolean,
    noinline call: suspend CoroutineScope.() -> HttpResult<T>
): HttpResult<T> =
    withContext(Dispatchers.IO) {
        val result: HttpResult<T> = try {// 请求接口返回数据
            call()
        } catch (e: Throwable) {
            val t = ApiException.ERROR_MAPPER.map<T>(context, e)
            // Unlike request, only failures are logged, using the exception message rather than
            // result.msg.
            LogUtils.error("ApiCaller", e.message)
            t
        }
        // With auto402 false a 402 is ignored; every other code is handled as in request.
        if (result.code != 1) {
            handleResult(context, auto402, result)
        }
        result
    }

/**
 * 处理不同的返回码
 */
suspend inline fun <T> handleResult(
    context: Context,
    auto402: Boolean, t: HttpResult<T>
) {
    // The UI work in each branch switches to Main because this runs on the caller's dispatcher,
    // which is IO when called from above.
    when (t.code) {
        6 -> {//数据拉取失败 不需要提示
            LogUtils.debug("---->ApiCaller:数据拉取失败")
        }

        500 -> {
            withContext(Dispatchers.Main) {
                //后台错误
                AppUtils.showToastMessage("server error")
            }
        }

        400 -> {
            withContext(Dispatchers.Main) {
                //参数错误
                AppUtils.showToastMessage("param error")
            }
        }

        401 -> {
            withContext(Dispatchers.Main) {
                //打开登录页面重新登录
                val intent = Intent(
                    context,
                    LoginActivity::class.java
                )
                val bundle = Bundle()
                // The triggering code travels under the "code" key so the opened page can read it.
                bundle.putInt("code", t.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        402 -> {
            if (auto402) {
                withContext(Dispatchers.Main) {
                    //计数器错误
                    val intent = Intent(
                        context,
                        LoginCounterActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putInt("code", t.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }
        }

        else -> {
            // These three codes and a null msg produce no toast; for example, code 1010109 with
            // msg "x" shows nothing.
            if (t.code != 1010110 && t.code != 1010109 && t.code != 1010602) {
                t.msg?.let {
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage(it)
                    }
                }
            }
        }
    }
    return
}
