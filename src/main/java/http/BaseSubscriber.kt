/*
 * A base RxJava Observer that sorts each HttpResult by its code and each request error by its
 * type, shows toasts, and routes the outcome to two callbacks. onData receives the payload of a
 * successful result; everything else reaches onResult as an HttpResult with null data. Code 402
 * opens LoginCounterActivity only when auto402 is true. Errors are reduced to the HTTP status
 * itself or to one of 4000, 4080, 4010 or 500. onSubscribe and onComplete do nothing, so the
 * Disposable is not kept and the request cannot be cancelled from here.
 */
package http

import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import bean.HttpResult
import com.google.gson.JsonParseException
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.galdalix.R
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONException
import utils.AppUtils
import utils.LogUtils

/**
 * 所有自定义Subscriber的基类
 */
abstract class BaseSubscriber<T> @JvmOverloads constructor(
    private val context: Context,
    private val auto402: Boolean = true
) : Observer<HttpResult<T>> {

    private val codeUnauthorized = 401
    private val codeLoginRequired = 402
    private val codeBadRequest = 400
    private val codeServerError = 500
    private val codeNetworkError = 4000
    private val codeTimeout = 4080
    private val codeParseError = 4010

    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Code 1 is success. If its data is null, neither onData nor onResult runs, so the subclass
     * hears nothing for that response.
     */
    override fun onNext(httpResult: HttpResult<T>) {
        when (httpResult.code) {
            1 -> httpResult.data?.let { onData(it) }
            // onUnauthorized has an empty body, so a 401 result only shows its message and reaches
            // onResult.
            401 -> {
                httpResult.msg?.let { AppUtils.showToastMessage(it) }
                onUnauthorized(httpResult.code)
                onResult(
                    HttpResult<Any>(
                        httpResult.code,
                        httpResult.msg,
                        null
                    )
                )
            }

            // With auto402 false the screen stays put and handling is left to onResult.
            402 -> {
                if (auto402) {
                    httpResult.msg?.let { AppUtils.showToastMessage(it) }
                    navigateToLogin(httpResult.code)
                }
                onResult(
                    HttpResult<Any>(
                        httpResult.code,
                        httpResult.msg,
                        null
                    )
                )
            }

            // Code 6 reaches onResult without a toast.
            6 -> onResult(
                HttpResult<Any>(
                    httpResult.code,
                    httpResult.msg,
                    null
                )
            )

            else -> {
                // Every other code shows its msg as a toast, except 1010602, which passes to
                // onResult silently.
                if (httpResult.code != 1010602) httpResult.msg?.let {
                    AppUtils.showToastMessage(
                        it
                    )
                }
                onResult(
                    HttpResult<Any>(
                        httpResult.code,
                        httpResult.msg,
                        null
                    )
                )
            }
        }
    }

    /**
     * Unlike ApiException.toHttpResult, HTTP 400 and 500 keep their own status as the code here
     * instead of becoming 4000. Any unmatched Throwable is reported as 500 with its message.
     */
    override fun onError(e: Throwable) {
        LogUtils.log("Subscriber onError", e.message)
        when (e) {
            is HttpException -> {
                // Branches on e.code() against the code constants; 401 and 402 show no toast here,
                // unlike the same codes in onNext.
                when (e.code()) {
                    codeUnauthorized -> {
                        onUnauthorized(e.code());
                    }

                    codeLoginRequired -> {
                        if (auto402) {
                            navigateToLogin(e.code());
                        }
                    }

                    codeBadRequest -> {
                        AppUtils.showToastMessage("parameter error");
                    }

                    codeServerError -> {
                        AppUtils.showToastMessage("server error");
                    }

                    else -> {
                        AppUtils.showToastMessage(AppUtils.getStringRes(context, R.string.s_wlcw));
                    }
                }
                // Every branch ends in onResult, with e.code() as the code.
                onResult(
                    HttpResult<Any>(
                        e.code(),
                        e.message,
                        null
                    )
                )
            }

            is UnknownHostException -> {
                AppUtils.showToastMessage(AppUtils.getStringRes(context, R.string.s_wlcw));
                onResult(
                    HttpResult<Any>(
                        codeNetworkError,
                        e.message,
                        null
                    )
                );
            }

            is ConnectException, is SocketTimeoutException -> {
                AppUtils.showToastMessage(AppUtils.getStringRes(context, R.string.s_qqcs));
                onResult(
                    HttpResult<Any>(
                        codeTimeout,
                        e.message,
                        null
                    )
                );
            }

            is IOException -> {
                AppUtils.showToastMessage(AppUtils.getStringRes(context, R.string.s_wlcw));
                onResult(
                    HttpResult<Any>(
                        codeNetworkError,
                        e.message,
                        null
                    )
                );
            }

            is JsonParseException, is JSONException -> {
                // The parse error branch puts e.message into the result, not the toast text.
                AppUtils.showToastMessage("data parsing error");
                onResult(
                    HttpResult<Any>(
                        codeParseError,
                        e.message,
                        null
                    )
                );
            }

            else -> {
                AppUtils.showToastMessage(e.message);
                onResult(
                    HttpResult<Any>(
                        codeServerError,
                        e.message,
                        null
                    )
                );
            }
        }
    }

    override fun onComplete() {}
    /**
     * The login screen receives the triggering status under the "code" extra.
     */
    private fun navigateToLogin(code: Int) {
        context.startActivity(Intent(context, LoginCounterActivity::class.java).putExtras(Bundle().apply {
            putInt("code", code)
        }));
    }

    private fun onUnauthorized(code: Int) {
    }

    /**
     * 请求成功且有数据时回调
     */
    abstract fun onData(t: T)

    /**
     * 请求失败或状态码非成功时回调
     */
    abstract fun onResult(t: HttpResult<Any>)
}
