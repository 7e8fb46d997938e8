/*
 * Shows the price header and market icons for one stock above a WebView that loads the page URL
 * passed in the fragment arguments. Price data arrives two ways: setStockDetail supplies a full
 * StockDetailsBean, and onWebSocketDetail patches its latest price, change and gain in place.
 * refreshDetail redraws from that shared bean, and onResume calls it again so updates stored while
 * hidden get drawn. The WebView client keeps same-host section links out of the embedded page and
 * opens them in WebViewActivity with session query parameters appended. The refresh layout,
 * progress indicator and WebView visibility are driven by the page lifecycle callbacks.
 */
package fragment

import activity.WebViewActivity
import android.annotation.SuppressLint
import android.content.DialogInterface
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
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import utils.AppUtils
import utils.LogUtils
import views.IconView

class StockDetailFragment : BaseFragment<FinanceBinding>(), OnRefreshListener {
    /**
     * Shared state filled by setStockDetail and updated by socket events; while it or its detail
     * is null, every drawing path does nothing.
     */
    private var stockDetail: StockDetailsBean? = null
    /**
     * Lazy, so the popup is only built the first time the icon strip is tapped.
     */
    private val iconInfoPopWindow by lazy { StockIconInfoPopWindow(mContext) }
    /**
     * Lets doUpdateVisitedHistory clear the WebView history once, on the first history update, so
     * back navigation cannot return to anything before the first loaded page.
     */
    private var needsHistoryClear = true
    /**
     * The cast runs on first use, so the host context must implement SwitchCallback or the first
     * switch tap throws ClassCastException.
     */
    private val switchCallbackLazy by lazy { getMContext() as StockDetailFragment.SwitchCallback }
    private var loaded = false
    /**
     * Read from the "url" argument; it is loaded in initData and its host is what isPageHost
     * compares against.
     */
    private var url = ""
    override fun getLayoutRes(): Int {
        return R.layout.f_finance
    }

    override fun initView() {
        // A missing argument becomes an empty string, whose parsed host is null, so isPageHost
        // then returns false for every link.
        url = argumentBundle.getString("url") ?: ""
        getBindView().webView.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.bg_app))
        loaded = false
        bindView.refreshLayout.setOnRefreshListener(this)
        setupWebView()
        bindView.frameLayout.setOnClickListener { onSwitchClick() }
        bindView.gridLayout.setOnClickListener { onIconInfoClick() }
    }

    override fun onDestroy() {
        // Cookies and cache are cleared before destroy, because the WebView must not be used once
        // it is destroyed; super runs last.
        CookieManager.getInstance().removeAllCookies(null)
        getBindView().webView.clearCache(true)
        getBindView().webView.removeAllViews()
        getBindView().webView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (stockDetail != null) {
            refreshDetail()
        }
    }

    private fun onIconInfoClick() {
        // Does nothing until a detail has arrived, since the popup needs the detail to fill in.
        stockDetail?.let { stockDetail ->
            stockDetail.detail?.let { detail ->
                iconInfoPopWindow.linkTo(bindView.gridLayout)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                iconInfoPopWindow.showDetail(detail)
                iconInfoPopWindow.showPopupWindow(bindView.gridLayout)
            }
        }
    }

    private fun onSwitchClick() {
        // Always asks the host to select index 0.
        getSwitchCallback().select(0)
    }

    private fun setupWebView() = with(getBindView().webView) {
        this.settings.javaScriptEnabled = true
        this.settings.useWideViewPort = true
        this.settings.loadWithOverviewMode = true
        this.settings.allowFileAccess = true
        this.settings.setSupportZoom(true)
        this.settings.domStorageEnabled = true
        // Cache mode is set to load without cache; caching is handled instead by the interceptor
        // in shouldInterceptRequest.
        this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        this.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webViewClient = object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                // Runs only once per fragment because the flag is cleared straight after the first
                // clear.
                if (needsHistoryClear) {
                    getBindView().webView.clearHistory()
                    needsHistoryClear = false
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Ends both the pull-to-refresh started by onRefresh and the indicator started in
                // onPageStarted, then reveals the WebView.
                getBindView().refreshLayout.finishRefresh()
                getBindView().coolIndicator.complete()
                getBindView().webView.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                val sep = if (url.contains("?")) "&" else "?"
                // Links on another host, or any link when url has no host, go to the default
                // handling so the WebView keeps loading them itself.
                if (!isPageHost(request.url)) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                // The interest, flow and debt branches build the same URL with token, language,
                // platform and theme appended and open it in WebViewActivity; returning true stops
                // the embedded WebView from navigating.
                if (url.contains("/app_page/interest")) {
                    var bundle = Bundle()
                    val replaceUrl =
                        url + sep + "token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}"
                    bundle.putString("url", replaceUrl)
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                } else if (url.contains("/app_page/flow")) {
                    var bundle = Bundle()
                    val replaceUrl =
                        url + sep + "token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}"
                    bundle.putString("url", replaceUrl)
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                } else if (url.contains("/app_page/debt")) {
                    var bundle = Bundle()
                    val replaceUrl =
                        url + sep + "token=${UserSession.getToken()}&lang=${LanguagePrefs.getLanguageTag()}&platform=android&bg=${ThemePrefs.getTheme()}"
                    bundle.putString("url", replaceUrl)
                    startActivity(WebViewActivity::class.java, bundle)
                    return true
                }
                // Same-host links outside the three sections load in place.
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                getBindView().coolIndicator.start()
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?,
            ) {
                // Stops the refresh spinner, since a page held by an SSL error may never reach
                // onPageFinished while the dialog waits.
                getBindView().refreshLayout.finishRefresh()
                // Each button and the back key resolve the handler with exactly one of proceed or
                // cancel, so the load does not stay pending after the dialog closes.
                val dialog = AlertDialog.Builder(mContext)
                    .setMessage(AppUtils.getStringRes(mContext, R.string.s_ssl_error))
                    .setPositiveButton(
                        AppUtils.getStringRes(mContext, R.string.s_qd)
                    ) { _: DialogInterface?, _: Int -> handler.proceed() }
                    .setNegativeButton(
                        AppUtils.getStringRes(mContext, R.string.s_quxiao)
                    ) { _: DialogInterface?, _: Int -> handler.cancel() }
                    .setOnKeyListener { dialog, keyCode, event ->
                        // Handle back button in the dialog
                        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                            handler.cancel()
                            dialog.dismiss()
                            true
                        } else {
                            false
                        }
                    }
                    .create()
                dialog.show()
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Every request goes through the cache interceptor; a null result lets the WebView
                // fetch the resource normally.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }
        }
    }

    /**
     * Takes a socket price tick and applies it to the current detail, drawing it only when the
     * page is shown.
     */
    @SuppressLint("SetTextI18n")
    fun onWebSocketDetail(webSocketDetail: WebSocketDetailsEvent) {
        // While shown, values are drawn and also written back into detail. While hidden,
        // they are only written into detail and not drawn. onResume then redraws from detail.
        if (isShow) {
            // 页面显示时 刷新界面
            this.stockDetail?.let { stockDetail ->
                stockDetail.detail?.let { detail ->
                    activity?.runOnUiThread {
                        // Work runs on the UI thread because views are touched; if the fragment
                        // has no activity, the tick is neither drawn nor stored.
                        val webSocketBean = webSocketDetail.mWebSocketBean
                        // The change is rounded to the stock precision before gain is derived, so
                        // text and stored values agree: with 2 digits, latestPrice 10.256 and
                        // close 10.0 give chg 0.26 and gain 0.026.
                        val chg = AppUtils.formatDoubleByPrecision(
                            webSocketBean.latestPrice - webSocketBean.close,
                            detail.precision
                        ).toDouble()
                        // A zero close would make the division infinite or NaN, so gain is forced
                        // to 0.0, which also hides the gain badge.
                        val gain = if (webSocketBean.close != 0.0) {
                            chg / webSocketBean.close
                        } else {
                            0.0
                        }
                        detail.latestPrice = webSocketBean.latestPrice
                        detail.gain = gain
                        detail.chg = chg
                        bindView.tvLatestPrice2.text =
                            AppUtils.formatDoubleByPrecision(
                                webSocketBean.latestPrice,
                                detail.precision
                            )
                        // Gain is multiplied by 100 for the percent text, so 0.026 is passed as
                        // 2.6 before the "%" suffix.
                        bindView.tvChgGain2.text =
                            "${AppUtils.signPrefix(chg)}${
                                AppUtils.formatDoubleByPrecision(
                                    chg,
                                    detail.precision
                                )
                            }  ${AppUtils.signPrefix(gain)}${AppUtils.formatPrice2Grouped(gain * 100)}%"
                        // Both labels are coloured by the sign of gain, not of chg, so a zero
                        // close shows neutral colours even when chg is not zero.
                        setTextColorByCompare(gain, 0.0, bindView.tvLatestPrice2)
                        setTextColorByCompare(gain, 0.0, bindView.tvChgGain2)
                        updateGainBackground(gain)
                    }
                }
            }
        } else {
            // 页面未显示时 仅更新数据
            this.stockDetail?.let { stockDetail ->
                stockDetail.detail?.let { detail ->
                    val webSocketBean = webSocketDetail.mWebSocketBean
                    // Same rounding and zero-close rule as the shown branch, kept so the stored
                    // values match what refreshDetail will later draw.
                    val chg = AppUtils.formatDoubleByPrecision(
                        webSocketBean.latestPrice - webSocketBean.close,
                        detail.precision
                    ).toDouble()
                    val gain = if (webSocketBean.close != 0.0) {
                        chg / webSocketBean.close
                    } else {
                        0.0
                    }
                    detail.latestPrice = webSocketBean.latestPrice
                    detail.gain = gain
                    detail.chg = chg
                }
            }
        }
    }

    /**
     * Replaces the whole detail; if hidden it is only stored, and onResume draws it.
     */
    fun setStockDetail(stockDetail: StockDetailsBean) {
        this.stockDetail = stockDetail
        if (isShow) {
            refreshDetail()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshDetail() {
        // The price and change block is redrawn on every call, while the name line and icon strip
        // below are built only once.
        stockDetail?.let { stockDetail ->
            stockDetail.detail?.let { detail ->
                bindView.tvLatestPrice2.text =
                    AppUtils.formatDoubleByPrecision(detail.latestPrice, detail.precision)
                bindView.tvChgGain2.text =
                    "${AppUtils.signPrefix(detail.chg)}${
                        AppUtils.formatDoubleByPrecision(
                            detail.chg, detail.precision
                        )
                    }  ${AppUtils.signPrefix(detail.gain)}${
                        AppUtils.formatPrice2Grouped(
                            detail.gain * 100
                        )
                    }%"
                setTextColorByCompare(detail.gain, 0.0, bindView.tvLatestPrice2)
                setTextColorByCompare(detail.gain, 0.0, bindView.tvChgGain2)
                updateGainBackground(detail.gain)
                // After the first build the flag stays set, so later details for the same fragment
                // do not change the name or icons.
                if (!isViewInitiated) {
                    isViewInitiated = true
                    bindView.boldText.text = "${detail.symbol}  ${detail.name}"
                    val views = mutableListOf<View>()
                    // Markets are matched exactly: "HKEX", "US", and every other value, including
                    // null, falls into the last branch.
                    if ("HKEX" == detail.market) {//香港市场 需要权限判断
                        // A level icon is added only when greyFlag is 3; the level from
                        // UserSession picks which one.
                        if (detail.greyFlag == 3) {
                            // Here -1, 0 and any other value each pick a different icon, so a new
                            // level value falls into the last case.
                            when (UserSession.hkLevel) {
                                -1 -> {
                                    views += IconView(mContext, R.mipmap.icon_lv)
                                }

                                0 -> {
                                    views += IconView(mContext, R.mipmap.icon_lv0)
                                }

                                else -> {
                                    views += IconView(mContext, R.mipmap.icon_lv2)
                                }
                            }
                        }
                        views += IconView(mContext, R.mipmap.icon_hq_hk)
                    } else if ("US" == detail.market) {//美国市场 需要权限判断
                        if (detail.greyFlag == 3) {
                            // Unlike the HKEX branch, levels other than -1 and 0 use the icon_lv1
                            // image here.
                            when (UserSession.usLevel) {
                                -1 -> {
                                    views += IconView(mContext, R.mipmap.icon_lv)
                                }

                                0 -> {
                                    views += IconView(mContext, R.mipmap.icon_lv0)
                                }

                                else -> {
                                    views += IconView(mContext, R.mipmap.icon_lv1)
                                }
                            }
                        }
                        views += IconView(mContext, R.mipmap.icon_hq_us)
                        if (detail.tag == 1) {
                            views += IconView(mContext, R.mipmap.icon_hsgt)
                        }

                    } else {//上海 or 深圳市场 需要权限判断
                        if (detail.greyFlag == 3) {
                            // This branch maps four cases: -1, 0, 1 and every other value.
                            when (UserSession.cnLevel) {
                                -1 -> {
                                    views += IconView(mContext, R.mipmap.icon_lv)
                                }

                                0 -> {
                                    views += IconView(mContext, R.mipmap.icon_lv0)
                                }

                                1 -> {
                                    views += IconView(mContext, R.mipmap.icon_lv1)
                                }

                                else -> {
                                    views += IconView(mContext, R.mipmap.icon_lv2)
                                }
                            }
                        }
                        views += IconView(mContext, R.mipmap.icon_hq_hs)
                        if (detail.tag == 1) {
                            views += IconView(mContext, R.mipmap.icon_hsgt)
                        }
                    }
                    // The finance, short and quotaUnderlying icons are added for any market, after
                    // the market icons, which sets their order in the strip.
                    if (detail.isSupportFinance) {
                        views += IconView(mContext, R.mipmap.icon_rz)
                    }
                    if (detail.isSupportShort) {
                        views += IconView(mContext, R.mipmap.icon_rq)
                    }
                    if (detail.quotaUnderlying != null) {
                        views += IconView(mContext, R.mipmap.icon_lzx)
                    }
                    // Clearing first keeps the strip from holding icons twice if it was ever
                    // filled before.
                    bindView.gridLayout.removeAllViews()
                    views.forEach {
                        bindView.gridLayout.addView(it)
                    }
                }
            }
        }
    }

    /**
     * Sets the gain badge from the sign of gain and caches that state in the view tag: 1 for up, 2
     * for down, 0 for flat.
     */
    private fun updateGainBackground(gain: Double) {
        if (gain > 0) {
            // The tag check skips resetting the same background on every tick; the tag starts as
            // null, so the first call always applies a state.
            if (getBindView().viewPlaceholder.tag != 1) {
                getBindView().viewPlaceholder.tag = 1
                // A preference of 0 selects one pair of up and down images and any other value
                // swaps in the other pair.
                if (UpDownPrefs.getUpDown() == 0) {
                    getBindView().viewPlaceholder.setBackgroundResource(R.mipmap.icon_hz)
                } else {
                    getBindView().viewPlaceholder.setBackgroundResource(R.mipmap.icon_lz)
                }
                getBindView().viewPlaceholder.visibility = View.VISIBLE
            }
        } else if (gain < 0) {
            if (getBindView().viewPlaceholder.tag != 2) {
                getBindView().viewPlaceholder.tag = 2
                if (UpDownPrefs.getUpDown() == 0) {
                    getBindView().viewPlaceholder.setBackgroundResource(R.mipmap.icon_ld)
                } else {
                    getBindView().viewPlaceholder.setBackgroundResource(R.mipmap.icon_hd)
                }
                getBindView().viewPlaceholder.visibility = View.VISIBLE
            }
        } else {
            if (getBindView().viewPlaceholder.tag != 0) {
                getBindView().viewPlaceholder.tag = 0
                getBindView().viewPlaceholder.visibility = View.GONE
            }
        }
    }

    /**
     * A NaN value fails both comparisons and gets the neutral colour, the same as equal values.
     */
    fun setTextColorByCompare(first: Double, second: Double, textView: TextView) {
        when {
            first > second -> {
                textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_zhang))
            }

            first < second -> {
                textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_die))
            }

            else -> {
                textView.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_afb0))
            }
        }
    }

    override fun initData() {
        LogUtils.log("----------Web:$url")
        // Loading starts here rather than in initView, after setupWebView has installed the
        // client.
        getBindView().webView.loadUrl(url)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner shown by this refresh is finished in onPageFinished or onReceivedSslError.
        getBindView().webView.reload()
    }

    private fun isPageHost(target: Uri): Boolean {
        // The host is parsed again on each call from url, so it always follows the current
        // argument value.
        val pageHost = Uri.parse(url).host
        // Hosts are compared ignoring case; a target with no host never matches.
        return !pageHost.isNullOrEmpty() && pageHost.equals(target.host, ignoreCase = true)
    }

    fun getSwitchCallback() = switchCallbackLazy

    /**
     * Implemented by the host context, which receives the index to switch to when the switch area
     * is tapped.
     */
    interface SwitchCallback {
        fun select(index: Int)
    }
}
