/*
 * Shows a stock's finance page, whose address comes from the "url" argument, in a WebView, with a
 * quote header above it that shows price, change, colored text, a direction badge and an icon row.
 * The host pushes data in through two entry points. setStockDetail caches a StockDetailsBean, and
 * onWebSocketEvent rewrites that cached bean's price, chg and gain. Both paint the header only
 * while the fragment is shown; otherwise onResume repaints it from the cache. Same-origin links to
 * three page paths open in WebViewActivity, other navigation stays in the WebView, and onDestroy
 * clears cookies and cache before destroying the WebView.
 */
package fragment

import activity.WebViewActivity
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession
import base.BaseFragment
import bean.StockDetailsBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.galdalix.R
import com.galdalix.databinding.FinanceBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import event.WebSocketDetailsEvent
import java.util.ArrayList
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import utils.AppUtils
import utils.LogUtils
import views.IconView

class StockFinanceFragment : BaseFragment<FinanceBinding>(), OnRefreshListener {
    private var webUrl: String = ""
    /**
     * The host context must implement SwitchCallback. The cast runs on the first tap on
     * frameLayout, and throws ClassCastException if the host does not implement it.
     */
    val switchCallback: SwitchCallback by lazy { mContext as SwitchCallback }
    private var isInitFlag = false
    private var stockDetail: StockDetailsBean? = null
    /**
     * Starts true so that only the first history update after the page loads clears the back
     * stack. After that it stays false for the life of this fragment instance.
     */
    private var shouldClearHistory = true
    private val iconInfoPopWindow by lazy { StockIconInfoPopWindow(mContext) }
    override fun getLayoutRes() = R.layout.f_finance

    override fun initView() {
        // A missing "url" argument becomes an empty string. isSameOrigin then finds no host, so no
        // link opens WebViewActivity.
        webUrl = argumentBundle.getString("url") ?: ""
        bindView.webView.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.bg_app))
        isInitFlag = false
        bindView.refreshLayout.setOnRefreshListener(this)
        // The WebView client must be installed before initData calls loadUrl, or the first load
        // would skip the history clearing and the request interception.
        setupWebView()
        bindView.frameLayout.setOnClickListener { onSwitchClick(it) }
        bindView.gridLayout.setOnClickListener { setIconPopupWindow(it) }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val webSettings: WebSettings = bindView.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        //支持缩放  
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        // The WebView's own cache is bypassed, but every request still passes through
        // shouldInterceptRequest below, so the interceptor can serve a response itself.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        bindView.webView.webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) {
                // Clearing on the first history update drops the starting entry, so the back stack
                // does not begin with the initial page. Clearing happens only once because the
                // flag is reset right after.
                if (shouldClearHistory) {
                    bindView.webView.clearHistory()
                    shouldClearHistory = false
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Ends both the pull-to-refresh animation and the top progress indicator started
                // in onPageStarted. The WebView is also made visible here, after the first page
                // finishes.
                bindView.refreshLayout.finishRefresh()
                bindView.coolIndicator.complete()
                bindView.webView.visibility = View.VISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bindView.coolIndicator.start()
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // A non-null response from the interceptor is used in place of the network load.
                // Null lets the WebView fetch the resource as usual.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // The refresh spinner is stopped first, because the load waits on the user's
                // choice in the dialog.
                bindView.refreshLayout.finishRefresh()
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(AppUtils.getStringRes(mContext, R.string.s_ssl_error))
                // The positive button proceeds with the load, and the negative button cancels it.
                // The handler must get exactly one of these answers.
                builder.setPositiveButton(
                    AppUtils.getStringRes(mContext, R.string.s_qd)
                ) { dialog, which -> handler.proceed() }
                builder.setNegativeButton(
                    AppUtils.getStringRes(mContext, R.string.s_quxiao)
                ) { dialog, which -> handler.cancel() }
                // Releasing the back key also cancels the load and dismisses the dialog. Returning
                // true consumes the key. Any other key event returns false and falls through to
                // the dialog's default handling.
                builder.setOnKeyListener { dialog, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel()
                        dialog.dismiss()
                        true
                    } else {
                        false
                    }
                }
                val dialog = builder.create()
                dialog.show()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                // Picks the separator for the added query. For example, ".../app_page/flow"
                // becomes ".../app_page/flow?token=..." and ".../app_page/flow?code=1" becomes
                // ".../app_page/flow?code=1&token=...".
                val sep = if (url.contains("?")) "&" else "?"
                // A link to another host or scheme gets the default handling, even when its path
                // matches one of the cases below.
                if (!isSameOrigin(request.url)) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                when {
                    //利差页面
                    url.contains("/app_page/interest") -> {
                        // The new screen gets the link plus the session token, language tag,
                        // platform and theme as query parameters. Returning true stops the WebView
                        // from loading the link itself.
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            url + sep + "token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()
                        )
                        startActivity(WebViewActivity::class.java, bundle)
                        return true
                    }
                    //资金流向页面
                    url.contains("/app_page/flow") -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            url + sep + "token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()
                        )
                        startActivity(WebViewActivity::class.java, bundle)
                        return true
                    }
                    //融券页面
                    url.contains("/app_page/debt") -> {
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            url + sep + "token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()
                        )
                        startActivity(WebViewActivity::class.java, bundle)
                        return true
                    }

                    else -> return super.shouldOverrideUrlLoading(view, request)
                }
            }

        }
    }

    private fun isSameOrigin(uri: Uri): Boolean {
        val base = Uri.parse(webUrl)
        val baseHost = base.host ?: return false
        return baseHost.equals(uri.host, ignoreCase = true) &&
                base.scheme.equals(uri.scheme, ignoreCase = true)
    }

    override fun initData() {
        LogUtils.logD("-----webUrl:$webUrl")
        // The page is loaded once here. Later loads come from in-page navigation or from
        // pull-to-refresh calling reload.
        bindView.webView.loadUrl(webUrl)
    }

    private fun onSwitchClick(v: View) {
        // Always asks the host to switch to position 0, whichever view was tapped.
        switchCallback.onSwitch(0)
    }

    private fun setIconPopupWindow(m: View) {
        // Tapping the icons before details arrive, or when the bean has no detail, does nothing.
        if (stockDetail == null) return
        val detail = stockDetail?.detail ?: return
        // The popup is anchored below the icon grid and filled with the current cached detail on
        // every tap.
        iconInfoPopWindow.linkTo(bindView.gridLayout)
            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
        iconInfoPopWindow.showDetail(detail)
        iconInfoPopWindow.showPopupWindow(bindView.gridLayout)
    }

    @SuppressLint("SetTextI18n")
    fun onWebSocketEvent(event: WebSocketDetailsEvent) {
        // While shown, the bean is updated and the header repainted on the UI thread. While
        // hidden, only the cached bean is updated, and onResume paints it later. An event that
        // arrives before any detail is cached is dropped.
        if (isShow) {
            stockDetail?.detail?.let { detail ->
                activity?.runOnUiThread {
                    val bean = event.mWebSocketBean
                    // chg is rounded to the stock's precision before gain is derived from it.
                    // Example: latestPrice 8.0, close 10.0 and precision 3 give chg -2.0 and gain
                    // -0.2, and the percentage text is built from -20.
                    val chg = AppUtils.formatPrecision(
                        (bean.latestPrice - bean.close),
                        detail.precision
                    ).toDouble()
                    // A close of 0 would make the division give Infinity or NaN, so gain falls
                    // back to 0, which paints neutral and hides the badge.
                    val gain =
                        if (bean.close != 0.0) chg / bean.close else 0.0
                    detail.latestPrice = bean.latestPrice
                    detail.gain = gain
                    detail.chg = chg
                    bindView.tvLatestPrice2.text =
                        AppUtils.formatPrecision(bean.latestPrice, detail.precision)
                    bindView.tvChgGain2.text =
                        "${AppUtils.signPrefix(chg)}${
                            AppUtils.formatPrecision(
                                chg,
                                detail.precision
                            )
                        }" +
                                "  ${AppUtils.signPrefix(gain)}${AppUtils.formatPrice2Grouped(gain * 100)}%"

                    // Both texts are colored by gain, not by chg. They can only differ in sign
                    // when close is negative.
                    setColorByChange(gain, 0.0, bindView.tvLatestPrice2)
                    setColorByChange(gain, 0.0, bindView.tvChgGain2)

                    updateGainBackground(gain)
                }
            }
        } else {
            stockDetail?.detail?.let { detail ->
                val bean = event.mWebSocketBean
                val chg = AppUtils.formatPrecision(
                    (bean.latestPrice - bean.close),
                    detail.precision
                ).toDouble()
                val gain =
                    if (bean.close != 0.0) chg / bean.close else 0.0
                detail.latestPrice = bean.latestPrice
                detail.gain = gain
                detail.chg = chg
            }
        }
    }

    fun setStockDetail(bean: StockDetailsBean) {
        stockDetail = bean
        // Details are always cached, but they are painted only while shown.
        if (isShow) refreshStockDetail()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshStockDetail() {
        // Price, change text, colors and badge are refreshed on every call. Nothing is painted
        // when the bean has no detail.
        stockDetail?.detail?.let { detail ->
            bindView.tvLatestPrice2.text =
                AppUtils.formatPrecision(detail.latestPrice, detail.precision)
            bindView.tvChgGain2.text =
                "${AppUtils.signPrefix(detail.chg)}${
                    AppUtils.formatPrecision(
                        detail.chg,
                        detail.precision
                    )
                }" +
                        "  ${AppUtils.signPrefix(detail.gain)}${AppUtils.formatPrice2Grouped(detail.gain * 100)}%"

            setColorByChange(detail.gain, 0.0, bindView.tvLatestPrice2)
            setColorByChange(detail.gain, 0.0, bindView.tvChgGain2)

            updateGainBackground(detail.gain)

            // isViewInitiated makes the name and icon row get built only once. Later calls stop
            // here, so later changes to market, flags or user levels do not change the icons.
            if (isViewInitiated) return
            isViewInitiated = true
            bindView.boldText.text = "${detail.symbol}  ${detail.name}"
            val imageList = ArrayList<View>()
            // Icon order is the level icon (only when greyFlag is 3), then the market icon, then
            // the tag-1 icon outside HKEX, then the finance, short and quota icons. HKEX and US
            // each map every level other than -1 and 0 to one image. The other markets tell level
            // 1 apart from the rest.
            when (detail.market) {
                "HKEX" -> {
                    //香港市场
                    if (detail.greyFlag == 3) {
                        when (UserSession.hkLevel) {
                            -1 -> {
                                val icon_lv = IconView(mContext, R.mipmap.icon_lv)
                                imageList.add(icon_lv)
                            }

                            0 -> {
                                val icon_lv = IconView(mContext, R.mipmap.icon_lv0)
                                imageList.add(icon_lv)
                            }

                            else -> {
                                val icon_lv =
                                    IconView(mContext, R.mipmap.icon_lv2)
                                imageList.add(icon_lv)
                            }
                        }
                    }
                    val icon_hk = IconView(mContext, R.mipmap.icon_hq_hk)
                    imageList.add(icon_hk)
                }

                "US" -> {
                    //美股市场
                    if (detail.greyFlag == 3) {
                        when (UserSession.usLevel) {
                            -1 -> {
                                val icon_lv = IconView(mContext, R.mipmap.icon_lv)
                                imageList.add(icon_lv)
                            }

                            0 -> {
                                val icon_lv = IconView(mContext, R.mipmap.icon_lv0)
                                imageList.add(icon_lv)
                            }

                            else -> {
                                val icon_lv =
                                    IconView(mContext, R.mipmap.icon_lv1)
                                imageList.add(icon_lv)
                            }
                        }
                    }
                    val icon_us = IconView(mContext, R.mipmap.icon_hq_us)
                    imageList.add(icon_us)

                    //是否是沪股通或深股通标的
                    if (detail.tag == 1) {
                        val icon_hsgt = IconView(mContext, R.mipmap.icon_hsgt)
                        imageList.add(icon_hsgt)
                    }
                }

                else -> {
                    //上证，深证，北证
                    if (detail.greyFlag == 3) {
                        when (UserSession.cnLevel) {
                            -1 -> {
                                val icon_lv = IconView(mContext, R.mipmap.icon_lv)
                                imageList.add(icon_lv)
                            }

                            0 -> {
                                val icon_lv = IconView(mContext, R.mipmap.icon_lv0)
                                imageList.add(icon_lv)
                            }

                            1 -> {
                                val icon_lv = IconView(mContext, R.mipmap.icon_lv1)
                                imageList.add(icon_lv)
                            }

                            else -> {
                                val icon_lv =
                                    IconView(mContext, R.mipmap.icon_lv2)
                                imageList.add(icon_lv)
                            }
                        }
                    }

                    val icon_hs = IconView(mContext, R.mipmap.icon_hq_hs)
                    imageList.add(icon_hs)

                    //是否是沪股通或深股通标的
                    if (detail.tag == 1) {
                        val icon_hsgt = IconView(mContext, R.mipmap.icon_hsgt)
                        imageList.add(icon_hsgt)
                    }
                }
            }

            //是否为融资标的
            if (detail.isSupportFinance) {
                val icon_rz = IconView(mContext, R.mipmap.icon_rz)
                imageList.add(icon_rz)
            }
            //是否为融券标的
            if (detail.isSupportShort) {
                val icon_rq = IconView(mContext, R.mipmap.icon_rq)
                imageList.add(icon_rq)
            }
            //是否为LZX标的
            if (detail.quotaUnderlying != null) {
                val icon_lzx = IconView(mContext, R.mipmap.icon_lzx)
                imageList.add(icon_lzx)
            }

            // Existing children are removed before adding, so a rebuild cannot duplicate icons.
            bindView.gridLayout.removeAllViews()
            imageList.forEach {
                bindView.gridLayout.addView(it)
            }
        }
    }

    /**
     * The placeholder's tag records the last painted direction: 1 up, 2 down, 0 flat. The view is
     * repainted only when the direction changes. The tag starts as null, so the first call always
     * paints, even for a flat gain.
     */
    private fun updateGainBackground(gain: Double) {
        when {
            gain > 0 -> {
                //涨
                if (bindView.viewPlaceholder.tag != 1) {
                    bindView.viewPlaceholder.tag = 1
                    // With up/down mode 0, the images are icon_hz for up and icon_ld for down. Any
                    // other mode swaps them to icon_lz and icon_hd.
                    if (UpDownPrefs.getUpDown() == 0)
                        bindView.viewPlaceholder.setBackgroundResource(R.mipmap.icon_hz)
                    else
                        bindView.viewPlaceholder.setBackgroundResource(R.mipmap.icon_lz)
                    bindView.viewPlaceholder.visibility = View.VISIBLE
                }
            }

            gain < 0 -> {
                //跌
                if (bindView.viewPlaceholder.tag != 2) {
                    bindView.viewPlaceholder.tag = 2
                    if (UpDownPrefs.getUpDown() == 0)
                        bindView.viewPlaceholder.setBackgroundResource(R.mipmap.icon_ld)
                    else
                        bindView.viewPlaceholder.setBackgroundResource(R.mipmap.icon_hd)
                    bindView.viewPlaceholder.visibility = View.VISIBLE
                }
            }

            else -> {
                //平
                if (bindView.viewPlaceholder.tag != 0) {
                    bindView.viewPlaceholder.tag = 0
                    bindView.viewPlaceholder.visibility = View.GONE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Repaints from the cache, which may already hold values that socket events wrote while
        // the fragment was hidden.
        if (stockDetail != null) refreshStockDetail()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads the current page. The refresh spinner stops in onPageFinished, or in
        // onReceivedSslError if the load hits a certificate error.
        bindView.webView.reload()
    }

    override fun onDestroy() {
        // CookieManager is shared by every WebView in the app, so this removes cookies for all of
        // them, not only this page. The null callback means nothing waits for the removal to
        // finish.
        CookieManager.getInstance().removeAllCookies(null)
        // Passing true also deletes disk-cached files. The WebView is destroyed before
        // super.onDestroy, and it must not be used after this point.
        bindView.webView.clearCache(true)
        bindView.webView.removeAllViews()
        bindView.webView.destroy()
        super.onDestroy()
    }

    /**
     * Text color follows the sign of change against standard, using skin colors. An equal value
     * gets the neutral color.
     */
    fun setColorByChange(change: Double, standard: Double, textView: TextView) {
        when {
            change > standard -> {
                textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_zhang))
            }

            change < standard -> {
                textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_die))
            }

            else -> {
                textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_afb0))
            }
        }
    }

    /**
     * Implemented by the host context. onSwitch receives the position to switch to, and this
     * fragment always passes 0.
     */
    interface SwitchCallback {
        fun onSwitch(position: Int)
    }
}
