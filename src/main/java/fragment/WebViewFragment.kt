/*
 * Hosts a WebView that loads either the URL passed in the arguments or, for type 2, a daily news
 * page whose address carries the session token, language, platform and theme. The WebViewClient
 * drives the progress indicator and pull refresh, clears history once after the first visit, and
 * asks the user about SSL errors. It also routes every request through the cache interceptor and
 * opens three app_page paths on the H5 host in a new WebViewActivity instead of in place. initView
 * must run before initData, because it reads the arguments and installs the clients. Pull refresh
 * and theme events then call back into initData and the page's script.
 */
package fragment

import activity.WebViewActivity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog

import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession

import base.BaseFragment

import com.galdalix.R
import com.galdalix.databinding.WebViewBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import event.ThemeSuccess

import http.ApiConfig

import org.greenrobot.eventbus.Subscribe

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst

import utils.AppUtils
import utils.LogUtils

class WebViewFragment : base.BaseFragment<WebViewBinding>(), OnRefreshListener {
    /**
     * Set from the "url" argument and, when pageType is 2, rebuilt on every initData call.
     */
    private var webUrl = ""
    private var loadingFlag = false
    /**
     * 1 by default; 2 selects the daily news page and enables theme updates through JavaScript.
     */
    private var pageType = 1
    /**
     * Starts true so the first history update wipes the back list. It is never set back to true,
     * so pages visited after that stay in history, including across refreshes.
     */
    private var historyClearPending = true

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val settings = bindView.webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        // The WebView's own cache is not used; caching is left to the interceptor in
        // shouldInterceptRequest.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        bindView.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                // Runs on the first recorded visit only, leaving just the current page in the back
                // list.
                if (historyClearPending) {
                    bindView.webView.clearHistory()
                    historyClearPending = false
                }
            }

            // Both the pull refresh and the progress indicator end here, and the WebView is made
            // visible.
            override fun onPageFinished(view: WebView, url: String) {
                bindView.refreshLayout.finishRefresh()
                bindView.indicator.complete()
                bindView.webView.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bindView.indicator.start()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // On a load error the indicator and refresh stop, but the WebView's visibility is
                // left as it is.
                bindView.indicator.complete()
                bindView.refreshLayout.finishRefresh()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) { // 由用户确认是否继续加载
                // The refresh ends before the dialog appears. The load then waits until proceed or
                // cancel is called on handler by one of the buttons or the back key.
                bindView.refreshLayout.finishRefresh()
                val dialog: AlertDialog
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(AppUtils.getStringRes(mContext, R.string.s_ssl_error))
                builder.setPositiveButton(
                    AppUtils.getStringRes(
                        mContext,
                        R.string.s_qd
                    )
                ) { dialog, which -> handler.proceed() }
                builder.setNegativeButton(
                    AppUtils.getStringRes(
                        mContext,
                        R.string.s_quxiao
                    )
                ) { dialog, which -> handler.cancel() }
                // Back on key up cancels the load and closes the dialog; other keys return false
                // and are handled normally.
                builder.setOnKeyListener { dialog, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        return@setOnKeyListener true //不在执行埋在返回事件
                    }
                    false
                }
                dialog = builder.create()
                dialog.show()
            }

            // String overload used by platforms before API 24. Its logic matches the request-based
            // overload below.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Links off the H5 host or scheme return false and load inside this WebView.
                if (!isWebBaseHost(Uri.parse(url))) return false
                // Example: ".../app_page/flow" gets "?token=", while ".../app_page/flow?id=1" gets
                // "&token=", so the query stays well-formed.
                val sep = if (url.contains("?")) "&" else "?"
                // Each of the three app_page paths opens in a new WebViewActivity with token,
                // lang, platform and bg appended. Returning true stops this WebView from loading
                // it; any other H5 link falls through to return false.
                if (url.contains("/app_page/interest")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "$url${sep}token=${UserSession.token}&lang=${LanguagePrefs.languageTag}&platform=android&bg=${ThemePrefs.theme}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                }
                if (url.contains("/app_page/flow")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "$url${sep}token=${UserSession.token}&lang=${LanguagePrefs.languageTag}&platform=android&bg=${ThemePrefs.theme}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                }
                if (url.contains("/app_page/debt")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "$url${sep}token=${UserSession.token}&lang=${LanguagePrefs.languageTag}&platform=android&bg=${ThemePrefs.theme}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                }
                return false
            }

            // Request-based variant, with the same host check, separator and three paths as the
            // string overload.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                if (!isWebBaseHost(request.url)) return false
                val sep = if (request.url.toString().contains("?")) "&" else "?"
                if (request.url.toString().contains("/app_page/interest")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "${request.url}${sep}token=${UserSession.token}&lang=${LanguagePrefs.languageTag}&platform=android&bg=${ThemePrefs.theme}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                }
                if (request.url.toString().contains("/app_page/flow")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "${request.url}${sep}token=${UserSession.token}&lang=${LanguagePrefs.languageTag}&platform=android&bg=${ThemePrefs.theme}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                }
                if (request.url.toString().contains("/app_page/debt")) {
                    val bundle = Bundle()
                    bundle.putString(
                        "url",
                        "${request.url}${sep}token=${UserSession.token}&lang=${LanguagePrefs.languageTag}&platform=android&bg=${ThemePrefs.theme}"
                    )
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                }
                return false
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Every request goes to the shared cache interceptor; a null response lets the
                // WebView fetch the resource itself.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
            }
        }
        bindView.webView.webChromeClient = ChromeClient()
    }

    /**
     * True only when both host and scheme match getBaseH5Url, ignoring case. A URI without a host
     * is never treated as H5.
     */
    private fun isWebBaseHost(uri: Uri): Boolean {
        val base = Uri.parse(ApiConfig.getBaseH5Url().toString())
        val host = uri.host ?: return false
        return host.equals(base.host, ignoreCase = true) &&
                uri.scheme.equals(base.scheme, ignoreCase = true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_webview
    }

    override fun initData() {
        if (pageType == 2) {
            // Rebuilt on every call so a refresh picks up the current token, language and theme.
            // For other types, the argument URL is reloaded unchanged.
            webUrl = ApiConfig.getBaseH5Url() + "app_page/day_news.html?token=" + UserSession.token
                .toString() + "&lang=" + LanguagePrefs.languageTag + "&platform=android" + "&bg=" + ThemePrefs.theme
        }
        bindView.webView.loadUrl(webUrl)
        // 查询参数里带有 token，日志中只输出地址部分
        LogUtils.log("-----webUrl----:" + webUrl.substringBefore("?"))
    }

    override fun initView() {
        val bundle = argumentBundle
        // A missing "type" defaults to 1.
        pageType = bundle.getInt("type", 1)
        webUrl = bundle.getString("url") ?: ""
        bindView.webView.setBackgroundColor(utils.AppUtils.getSkinColor(mContext, R.color.bg_app))
        loadingFlag = false
        bindView.refreshLayout.setOnRefreshListener(this)
        // The clients are installed here, so nothing should load before initView has run.
        setupWebView()
    }

    override fun onDestroy() {
        // Cookies are removed and then flushed, so the removal is written to storage before the
        // view is torn down.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        // The WebView is detached and emptied before destroy(), which is the last call made on it;
        // super.onDestroy runs after.
        bindView.webView.webChromeClient = null
        bindView.webView.settings.javaScriptEnabled = false
        bindView.webView.clearCache(true)
        bindView.webView.reload()
        bindView.webView.removeAllViews()
        bindView.webView.destroy()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Applied on every resume, so a theme change made elsewhere shows on the refresh header on
        // return.
        setHeaderColor(mContext, bindView.classicsHeader)
    }

    /**
     * Only the daily news page (pageType 2) is told about a theme change. The fragment calls
     * setConfig in the page with ThemePrefs.theme, and the returned value is only logged.
     */
    @Subscribe
    fun themeSuccess(themeSuccess: ThemeSuccess?) {
        if (themeSuccess == null) return
        if (pageType == 2) {
            val url: String =
                String.format("javascript:setConfig('" + ThemePrefs.theme + "')")
            bindView.webView.evaluateJavascript(url) { value: String -> LogUtils.log("----onReceiveValue value=$value") }
        }
    }


    /**
     * Progress callbacks defer to the default. Custom view show and hide do nothing, so
     * full-screen requests from the page are not displayed.
     */
    inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onHideCustomView() {}

        /**
         * Returns an empty full-size FrameLayout as the placeholder while video loads.
         */
        override fun getVideoLoadingProgressView(): View? {
            val layout = FrameLayout(mContext)
            layout.layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return layout
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {}
    }

    /**
     * Pull refresh reruns initData, which reloads webUrl; onPageFinished or onReceivedError then
     * ends the refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }
}
