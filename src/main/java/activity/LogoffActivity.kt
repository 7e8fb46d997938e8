/*
 * Shows the account cancellation web page in a WebView that is built in code and placed into the
 * layout's bottom frame. onCreate configures the WebView, then loads the page with the session
 * token, language and platform as query parameters. Page load callbacks drive a loading indicator,
 * and each non-blank page title replaces the header text. Pause, resume and back call named
 * JavaScript functions on the page, and back for a logged-out user goes to MainActivity instead.
 */
package activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import app.AppConstants
import app.LanguagePrefs
import app.UserSession

import base.BaseActivity

import com.galdalix.R
import com.galdalix.databinding.LogoffBinding

import http.ApiConfig

import popWindow.LogoffExitPopWindow

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

import utils.AndroidJavaScriptInterface
import utils.AppActivityStack
import utils.AppUtils
import utils.LogUtils

class LogoffActivity : BaseActivity<LogoffBinding>() {

    /**
     * Created on first use in initWebView; every callback and lifecycle method works on this one
     * instance.
     */
    private val webView: WebView by lazy { WebView(this) }
    private var url = ""
    /**
     * Starts true so the first history update clears the history; doUpdateVisitedHistory then sets
     * it false.
     */
    private var needClearHistory = true
    private val exitPopWindow: LogoffExitPopWindow by lazy {
        LogoffExitPopWindow(this).also {
            it.callBack = LogoffExitCallback()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Header text shown until onReceivedTitle gets a non-blank page title.
        binding.messageView.text = AppUtils.getStringRes(this, R.string.s_zxzh2)
        // Tapping the content frame runs the same path as the back key.
        binding.contentFrame.setOnClickListener { onBackPressed() }

        webView.overScrollMode = View.OVER_SCROLL_NEVER
        webView.settings.useWideViewPort = false
        webView.settings.loadWithOverviewMode = true
        webView.settings.domStorageEnabled = true
        // Requests still go through WebViewCacheInterceptorInst in shouldInterceptRequest below.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // Needed for the pauseTime, startTime and dialoagShow calls and for the "android"
        // interface.
        webView.settings.javaScriptEnabled = true
        webView.settings.builtInZoomControls = true
        webView.settings.databaseEnabled = true
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.settings.databaseEnabled = true
        webView.settings.allowFileAccess = true

        webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                // Drop the history once, after the first page has been recorded
                if (needClearHistory) {
                    webView.clearHistory()
                    needClearHistory = false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The indicator is hidden on finish and on error, so it does not stay up after a
                // failed load.
                binding.indicator.hide()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.indicator.show()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                binding.indicator.hide()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // The load waits on the user's choice: the positive button proceeds, and the
                // negative button or back cancels.
                val builder = AlertDialog.Builder(this@LogoffActivity)
                builder.setMessage(
                    AppUtils.getStringRes(this@LogoffActivity, R.string.s_ssl_error)
                )
                builder.setPositiveButton(
                    AppUtils.getStringRes(this@LogoffActivity, R.string.s_qd)
                ) { _, _ -> handler?.proceed() }
                builder.setNegativeButton(
                    AppUtils.getStringRes(this@LogoffActivity, R.string.s_quxiao)
                ) { _, _ -> handler?.cancel() }
                // Reacts only to back on key release: it cancels the load, dismisses the dialog
                // and returns true to consume the key. Other key events return false and keep
                // their default handling.
                builder.setOnKeyListener { dialog, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler?.cancel()
                        dialog.dismiss()
                        true
                    } else {
                        false
                    }
                }
                val dialog = builder.create()
                dialog.show()
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Every request goes to the cache interceptor; a null result lets the WebView load
                // the resource itself.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // Null or blank titles are ignored, so the header keeps its previous text.
                if (title.isNullOrBlank()) {
                    return
                }
                LogUtils.d("-------title:$title")
                binding.messageView.text = title
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                LogUtils.d("----------consoleMessage:${consoleMessage?.message()}")
                // Returning true marks the message as handled after it is logged here.
                return true
            }
        }
        // Page scripts reach AndroidJavaScriptInterface under the name "android".
        webView.addJavascriptInterface(AndroidJavaScriptInterface(this), "android")

        // Clearing the frame first leaves this WebView as its only child.
        binding.bottomFrame.removeAllViews()
        binding.bottomFrame.addView(webView)
    }

    private fun jumpWeb() {
        // Gives base H5 url + cancel path + "?token=<token>&lang=<tag>&bg=1&platform=android".
        url =
            "${ApiConfig.getBaseH5Url()}${AppConstants.WebPaths.cancelNextUrl}?" +
                    "token=${UserSession.getToken()}&" +
                    "lang=${LanguagePrefs.getLanguageTag()}&" +
                    "bg=1&" +
                    "platform=android"

        webView.loadUrl(url)
        // Logs only what comes before "?token=", which is the base and path, so the query
        // parameters are left out of the log.
        LogUtils.d("-------webUrl:${url.substringBefore("?token=")}")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_logoff)

        // Must run before jumpWeb so the settings, clients and JS interface are in place for the
        // first load.
        initWebView()
        jumpWeb()
    }

    override fun onPause() {
        super.onPause()
        // Calls the page's pauseTime; the result is only logged, and onResume calls startTime in
        // turn.
        webView.evaluateJavascript("javascript:pauseTime()") { value ->
            LogUtils.d("---------pauseTimeResult:$value")
        }
    }

    override fun onResume() {
        super.onResume()
        // Status bar settings are applied again by init() on each resume.
        mImmersionBar.autoDarkModeEnable(true)
        mImmersionBar.barColorInt(getColor(R.color.bg_app_white))

        mImmersionBar.init()
        webView.evaluateJavascript("javascript:startTime()") { value ->
            LogUtils.d("---------startTimeResult:$value")
        }
    }

    override fun onBackPressed() {
        // When logged in, the page shows its own dialog and the activity stays open.
        // super.onBackPressed is never called, so back never closes this screen directly.
        if (isLogin()) {
            webView.evaluateJavascript("javascript:dialoagShow()") { value ->
                LogUtils.d("---------dialoagShowResult:$value")
            }
        } else {
            // A logged-out user is sent to MainActivity with type 0 and isskip true, then all
            // other activities are finished.
            baseStartActivity(
                MainActivity::class.java,
                Bundle().apply {
                    putInt("type", 0)
                    putBoolean("isskip",true)
                },
                true
            )
            AppActivityStack.finishAllActivitiesExcept(MainActivity::class.java)
        }

    }

    /**
     * Looked up from getBindingView on each access.
     */
    private val binding: LogoffBinding
        get() = getBindingView()
}
