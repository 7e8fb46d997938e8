/*
 * Shows the quote page for one security: price header, status line, badge icons, seven chart
 * pages, order-book and broker-queue views, a capital web page and an index ticker. The host
 * pushes a StockDetailsBean into updateDetails, which caches the numeric fields, builds the pager
 * once and starts the network requests; websocket events then patch prices and order-book rows in
 * place. A WeakHandler merges delayed work under message codes 2, 3 and 4, and every refresh
 * reaches the host through OnRefreshCallBack. The lazy child views and chart pages capture symbol,
 * market, precision, close and greyFlag when first touched, so initView and the first shown
 * updateDetails must run before them.
 */
package fragment

import activity.AddWarnActivity
import activity.CommentActivity
import activity.CurrencyExchangeActivity
import activity.FirmBargainActivity
import activity.LoginActivity
import activity.MainActivity
import activity.StockDetailsActivity
import activity.WebViewActivity
import adapter.FlipperAdapter
import adapter.FlipperTopAdapter
import adapter.TabPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession
import base.BaseFragment
import bean.HttpResult
import bean.JJDLBean
import bean.OptionBean
import bean.StockDetailsBean
import bean.StockIndexSingleBean
import bean.WDListBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.QuotesBinding
import com.orhanobut.hawk.Hawk
import event.WebSocketDetailsEvent
import event.WebSocketPankouEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import popWindow.AssetPopWindow
import popWindow.DefPopWindow
import popWindow.GuidePopWindow
import popWindow.StockIconInfoPopWindow
import razerdp.basepopup.BasePopupWindow
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import com.flyco.tablayout.listener.OnTabSelectListener
import utils.AppUtils
import utils.DateUtils
import utils.LogUtils
import utils.ThrottledClickListener
import utils.WeakHandler
import views.IconView
import views.PanKouView
import views.QueueView
import activity.LoginCounterActivity
import android.content.Context
import android.content.Intent
import bean.BrokersBean
import http.ApiException
import android.view.ViewGroup
import bean.BasicDetailBean

/**
 * The fragment is its own click, tab and refresh listener, so one onClick dispatches by view id
 * for the layout and for the buttons inside the confirm and asset pop windows alike.
 */
@SuppressLint("InflateParams")
open class QuotesFragment : BaseFragment<QuotesBinding>(), View.OnClickListener, OnTabSelectListener,
    OnRefreshListener {
    /**
     * Read from the activity intent's "type" extra in initView, default 1; a value of 2 makes the
     * warrants row close the activity instead of opening another details page.
     */
    private var pageType = 1
    /**
     * Copied from the detail in updateDetails and starting at 3, the only value under which the
     * watch button, alerts, the broker queue, the capital page and the notice flipper are enabled.
     * The chart pages receive it when they are created, so later changes do not reach them.
     */
    private var greyFlag = 3

    /**
     * Pop window for the icon row; built on first click and filled from the current detail each
     * time it opens.
     */
    private val iconInfoPopWindow by lazy {
        StockIconInfoPopWindow(mContext)
    }
    /**
     * Built during construction with the current thread's Looper, so the fragment must be created
     * on a thread that has one or the !! throws. It is set to null in onDestroy, after which every
     * handler?. call does nothing.
     */
    private var handler: WeakHandler? =
        WeakHandler(Looper.myLooper()!!, Handler.Callback { msg -> handleMessage(msg) })
    /**
     * Guide popup for the first visit; updateDetails keeps showing it until a dismissal stores the
     * isDetailsShow flag in Hawk.
     */
    private val guidePopWindow by lazy { GuidePopWindow(mContext, 2) }
    /**
     * Identity of the shown security, read from the fragment arguments in initView with missing
     * strings turned into empty ones. Both websocket subscribers compare incoming events against
     * these three values and drop the rest.
     */
    private var symbol = ""
    private var market = ""
    private var securityType = 0
    /**
     * Watch state: -1 until details load, during which the watch button does nothing; 0 when the
     * security is not in the list; a positive value is the entry id that removeFromWatchList sends
     * to delete it.
     */
    private var optionId = -1
    /**
     * Alert id from the detail; a value above 0 switches the alert icon and label to their
     * selected look.
     */
    private var warnId = -1
    private var stockDetails: StockDetailsBean? = null
    private var marketInfo: StockDetailsBean.MarketBean? = null
    /**
     * Decimal places used by every price format call in this class; stays 0 until updateDetails
     * copies it from the detail.
     */
    private var precision = 0
    /**
     * Previous close from the detail, used as the reference for colouring open, high and low, and
     * passed to the time-sharing page when it is created.
     */
    private var close = 0.0
    private var supportFinance = false
    private var supportShort = false
    /**
     * Set in selectPeriod to the page at index 6 of fragments.
     */
    private var chartFragment: KLineFragment? = null
    /**
     * Trading lot size handed to the time-sharing page on creation; defaults to 1.
     */
    private var lotSize = 1
    /**
     * Symbol and type of the linked security found by loadQuotaUnderlying; the warrants row opens
     * a details page for them.
     */
    private var warrantSymbol = ""
    private var warrantSecurityType = 0
    /**
     * Latest price, average price and time are cached here so message 3 can push them to the
     * time-sharing page 200 ms after the last tick or scroll.
     */
    private var latestPrice = 0.0
    private var averagePrice = 0.0
    private var latestTime = 0L
    /**
     * Whether the bidding rows are expanded; each click on the bidding header flips it.
     */
    private var biddingExpanded = false
    /**
     * Becomes true once the view pager has its adapter. Until then the time-sharing page must not
     * be touched, since its lazy creation would freeze default precision, close and greyFlag into
     * it.
     */
    private var pagerInitialized = false
    /**
     * Marks that details have been applied while shown; onResume checks it to apply details that
     * were stored while the fragment was hidden.
     */
    private var detailLoaded = false
    /**
     * Times of the last accepted queue and order-book events; events arriving within 200 ms of the
     * previous accepted one are dropped.
     */
    private var queueEventTime = 0L
    private var panKouEventTime = 0L
    /**
     * Cleared after the first visited-history callback, so the web view's history is wiped only
     * once.
     */
    private var needClearHistory = true

    /**
     * The index of each page is relied on elsewhere. onRefresh maps 0..6 to these pages, the title
     * arrays have seven entries in the same order, and selectPeriod casts index 6 to
     * KLineFragment. Reordering or resizing this array breaks all three.
     */
    private val fragments by lazy {
        arrayOf<Fragment>(
            timeSharingFragment,
            fundFlowFragment,
            dayKLineFragment,
            weekKLineFragment,
            monthKLineFragment,
            yearKLineFragment,
            kLine10Fragment
        )
    }

    /**
     * Created on first access but only attached to the layout in setupWebView, which initView
     * skips for type 2 and the DIA, QQQ and SPY symbols.
     */
    private val webView by lazy { WebView(mContext) }
    /**
     * Its arguments are read when the pager first touches this lazy value, so precision, close,
     * lotSize and greyFlag must already hold the detail's values; updateDetails sets them before
     * building the pager, and handleMessage and onRefresh wait for pagerInitialized.
     */
    private val timeSharingFragment by lazy {
        FenShiFragment.newInstance(
            false,
            symbol,
            market,
            securityType,
            close,
            precision,
            lotSize,
            greyFlag
        )
    }
    /**
     * Follows the same capture rule as the time-sharing page, without close or lot size.
     */
    private val fundFlowFragment by lazy {
        FiveDayFragment.newInstance(
            false,
            symbol,
            market,
            securityType,
            precision,
            greyFlag
        )
    }
    /**
     * The five chart pages differ only in the first argument: 1, 7, 30, 365 and 10. selectPeriod
     * later replaces the last page's value with 10 to 14 through setTypeAndLandscape.
     */
    private val dayKLineFragment by lazy {
        KLineFragment.newInstance(1, false, symbol, market, securityType, precision, greyFlag)
    }
    private val weekKLineFragment by lazy {
        KLineFragment.newInstance(7, false, symbol, market, securityType, precision, greyFlag)
    }
    private val monthKLineFragment by lazy {
        KLineFragment.newInstance(30, false, symbol, market, securityType, precision, greyFlag)
    }
    private val yearKLineFragment by lazy {
        KLineFragment.newInstance(365, false, symbol, market, securityType, precision, greyFlag)
    }
    private val kLine10Fragment by lazy {
        KLineFragment.newInstance(10, false, symbol, market, securityType, precision, greyFlag)
    }

    /**
     * Order-book view; the broker queue view receives this same instance in its constructor.
     */
    private val panKouView by lazy {
        PanKouView(mContext)
    }

    /**
     * Broker queue view; it captures market, symbol and securityType on first access, which comes
     * after initView has set them.
     */
    private val queueView by lazy {
        QueueView(
            mContext,
            panKouView,
            market,
            symbol,
            securityType
        )
    }

    /**
     * Asset choice pop window; loadDataAsync wires its two buttons to onClick before showing it.
     */
    private val assetPopWindow by lazy {
        AssetPopWindow(mContext)
    }

    /**
     * Confirmation dialog shown before a watch entry is removed; its cancel and confirm buttons
     * route back into onClick.
     */
    private val defPopWindow by lazy {
        DefPopWindow(mContext)
    }

    /**
     * Popup for choosing the minute period of the last chart page; its content is attached on the
     * first show and reused afterwards.
     */
    private val periodPopupWindow by lazy { PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    private val periodPopView: View by lazy {
        LayoutInflater.from(mContext).inflate(R.layout.p_min, null, false)
    }

    /**
     * Index list from the previous loadIndexData response, compared with the next response to find
     * entries whose price changed.
     */
    private var statusTexts: List<StockIndexSingleBean.ListBean>? = null
    private var flipperAdapter: FlipperAdapter? = null
    /**
     * Notice texts, cleared and rebuilt on each updateDetails call and shown in the notice
     * flipper.
     */
    private val statusTextList = mutableListOf<String>()

    /**
     * Cast on first use, so the hosting context must implement OnRefreshCallBack or the first
     * refresh throws ClassCastException.
     */
    val refreshCallBack: OnRefreshCallBack by lazy {
        mContext as OnRefreshCallBack
    }

    override fun getLayoutRes(): Int =
        R.layout.f_quotes

    override fun initData() {

    }

    override fun initView() {

        symbol = argumentBundle.getString("symbol").orEmpty()
        market = argumentBundle.getString("market").orEmpty()
        securityType = argumentBundle.getInt("securityType")
        // Falls back to 1 when the fragment has no activity or the intent has no extra.
        pageType = activity?.intent?.getIntExtra("type", 1) ?: 1
        // Type 2 and the symbols DIA, QQQ and SPY are handled alike throughout: no capital
        // section, no web view and no order book. The same test is repeated in loadWarrantList and
        // updateDetails, so a change here must be made in all three places.
        if (securityType == 2 || "DIA" == symbol || "QQQ" == symbol || "SPY" == symbol) {
            bindView.capitalLayout.visibility = View.GONE
            bindView.contentLayout.visibility = View.GONE
        } else {
            setupWebView()
        }
        bindView.tabLineTwo.setOnClickListener(this)
        bindView.bottomIv.setOnClickListener(this)

        bindClickListeners()
    }

    // 2: 刷新数据，3: 更新分时最新价，4: 刷新经纪队列
    private fun handleMessage(msg: Message): Boolean {
        // Message 3 is skipped until pagerInitialized so the lazy time-sharing page is not built
        // with default arguments. Senders remove any pending copy before posting, so a burst of
        // posts produces one run.
        when (msg.what) {
            2 -> refreshData()
            3 -> if (pagerInitialized) timeSharingFragment.onPriceUpdate(latestPrice, averagePrice, latestTime)

            4 -> queueView.refreshLevelPrices()
        }
        return false
    }

    private fun refreshData() {
        // Broker names are fetched only for HKEX securities other than type 2, and only while the
        // English name map is missing from Hawk; BrokersSubscriber writes it.
        if (("HKEX" == market) && securityType != 2) {
            if (Hawk.get<Map<*, *>>("brokerEn") == null) {
                loadBrokerInfo()
            }
        }
        // Removes every pending message, including a queued 3000 ms refresh, a price push or a
        // queue redraw, before asking the host to reload.
        handler?.removeCallbacksAndMessages(null)
        refreshCallBack.refresh()
    }

    private fun bindClickListeners() {
        bindView.stateIv.setOnClickListener(this)
        bindView.tanhao.setOnClickListener(this)
        bindView.iconLayout.setOnClickListener(this)
        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.middleLayout.setOnClickListener(this)
        // Each scroll event cancels and reposts messages 3 and 4 with a 200 ms delay, so the price
        // push and queue redraw run once scrolling pauses.
        bindView.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            handler?.removeMessages(3)
            handler?.sendEmptyMessageDelayed(3, 200)
            handler?.removeMessages(4)
            handler?.sendEmptyMessageDelayed(4, 200)
            // Below 80 px of scroll the status line shows; past it the buy bar and its divider
            // replace it. The visibility checks limit each switch to one change instead of one per
            // scroll event.
            if (scrollY < 80) {
                if (bindView.tvStatus.visibility == View.GONE) {
                    bindView.tvStatus.visibility = View.VISIBLE
                    bindView.buyLayout.visibility = View.GONE
                    bindView.line.visibility = View.GONE
                }
            } else {
                if (bindView.tvStatus.visibility == View.VISIBLE) {
                    bindView.tvStatus.visibility = View.GONE
                    bindView.buyLayout.visibility = View.VISIBLE
                    bindView.line.visibility = View.VISIBLE
                }
            }
        })
        bindView.tabLayout.setOnTabSelectListener(this)
        bindView.tvTrade.setOnClickListener(object : ThrottledClickListener() {
            override fun onSingleClick(v: View) {
                // Checks run in order: login, loaded details and a non-empty market, then an open
                // account. With an open account, mainland markets also need detail tag 1 before
                // the asset check runs; other markets go straight to it.
                if (isLogin()) {
                    if (stockDetails?.detail == null) return
                    if (market.isEmpty()) return

                    if (UserSession.isAccountOpen) {
                        // A substring test on the text SZSE,SSE, so both SZSE and SSE match; an
                        // empty market, which would also match, is returned on just above.
                        if ("SZSE,SSE".contains(market)) {
                            if (stockDetails?.detail?.tag == 1) {
                                loadDataAsync()
                            } else {
                                AppUtils.showToastWithFlag(
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_dqgpbzc
                                    ), true
                                )
                            }
                        } else {
                            loadDataAsync()
                        }
                    } else {
                        // Without an open account the user goes to the main screen with type 2 and
                        // isskip set. This only happens while the fragment is resumed, and the
                        // current activity is finished afterwards.
                        val it = Bundle()
                        it.putInt("type", 2)
                        it.putBoolean("isskip", true)
                        if (isResumed) {
                            startActivity(MainActivity::class.java, it)
                            activity?.finish()
                        }
                    }
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        // 自选按钮
        bindView.quotesTop.setOnClickListener(object : ThrottledClickListener() {
            override fun onSingleClick(v: View) {
                if (isLogin()) {
                    // A negative optionId means details are not loaded yet; 0 adds the security, a
                    // positive id asks for confirmation before removing it.
                    if (optionId < 0) return
                    // Watch changes need greyFlag 3; any other flag shows a toast and stops.
                    if (greyFlag != 3) {
                        AppUtils.showToast(
                            AppUtils.getResString(
                                mContext,
                                R.string.s_zbzc
                            )
                        )
                        return
                    }
                    if (optionId == 0) {
                        addToWatchList(symbol, market, securityType)
                    } else {
                        showConfirmDialog()
                    }
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
        })

        bindView.bottomLayout.setOnClickListener(this)
        bindView.quotesBar.setOnClickListener(this)
        bindView.vMoreIndex.setOnClickListener(this)
        bindView.pqjyLayout.setOnClickListener(this)
    }

    /**
     * Requests the order book through getStockPankou for the same securities that get one in
     * updateDetails. On success it feeds panKouView and, for HKEX with greyFlag 3, goes on to load
     * the broker queue.
     */
    private fun loadWarrantList() {
        if (securityType != 2 && "DIA" != symbol && "QQQ" != symbol && "SPY" != symbol) {
            val c = JSONObject()
            c["symbol"] = symbol
            c["market"] = market
            c["securityType"] = securityType
            ApiConfig.initialize(mContext).getStockPankou(c)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle<HttpResult<WDListBean>>())
                .subscribe(object : BaseSubscriber<WDListBean>(mContext) {
                    @SuppressLint("SetTextI18n")
                    override fun onData(bean: WDListBean) {
                        // The pull-to-refresh animation is finished on both the data and the
                        // onResult path.
                        bindView.refreshLayout.finishRefresh()
                        panKouView.setHttpData(bean)
                        // A substring test against the text HKEX, matched by the full code HKEX.
                        if ("HKEX".contains(market) && (greyFlag == 3)) {
                            loadQueueData()
                        }
                    }

                    // On the onResult path both the order book and the broker queue fall back to
                    // their empty state.
                    override fun onResult(httpBean: HttpResult<Any>) {
                        bindView.refreshLayout.finishRefresh()
                        panKouView.updateEmptyState()
                        queueView.updateEmptyState()
                    }
                })
        } else {
            LogUtils.log("大盘没有档位")
        }

    }

    /**
     * Configures the capital web page: JavaScript and DOM storage on, wide viewport with overview
     * mode and zoom, and LOAD_NO_CACHE, while every request is first offered to the cache
     * interceptor. The view is only added to contentLayout here; updateDetails loads the URL
     * later.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.setBackgroundColor(AppUtils.getColorFromContext(mContext, R.color.bg_app))
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true //设置此属性，可任意比例缩放
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.webViewClient = object : WebViewClient() {

            override fun doUpdateVisitedHistory(
                view: WebView?,
                url: String?,
                isReload: Boolean
            ) { //doUpdateVisitedHistory在网页加载完后调用
                // Clears history once, after the first page, so that page has no earlier entries
                // to go back to.
                if (needClearHistory) {
                    webView.clearHistory()
                    needClearHistory = false
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Closes any progress dialog when a resource fails to load.
                dismissProgressDialog()
            }

            override fun onPageFinished(view: WebView, url: String) {

            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // A response from the interceptor is served to the page; a null return lets the
                // web view load the request itself.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request)
            }
        }
        webView.webChromeClient = WebChromeClient()
        bindView.contentLayout.addView(webView)
    }

    override fun onClick(v: View) {
        // Every click, including the dialog and pop-window buttons, is ignored with a log entry
        // until stockDetails holds a detail.
        val it = stockDetails?.detail
        if (it == null) {
            LogUtils.error("stock data is null point")
            return
        }
        when (v.id) {
            R.id.cancel -> {
                defPopWindow.dismiss()
            }

            R.id.comment_layout -> {
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                startActivity(CommentActivity::class.java, bundle)
            }

            R.id.confirm -> {
                defPopWindow.dismiss()
                // Confirm closes the dialog and deletes the current watch entry by its optionId.
                removeFromWatchList(optionId)
            }

            R.id.hbdh -> {
                assetPopWindow.dismiss()
                val bundle = Bundle()
                // HKEX gives type 2, US gives 1 and any other market 4.
                bundle.putInt(
                    "type",
                    (if (("HKEX" == market)) 2 else (if (("US" == market)) 1 else 4))
                )
                startActivity(CurrencyExchangeActivity::class.java, bundle)
            }

            R.id.icon_layout -> {
                // Anchored below the icon row; showDetail fills it from the current detail each
                // time before it is shown.
                iconInfoPopWindow.linkTo(bindView.iconLayout)
                    .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                iconInfoPopWindow.showDetail(it)
                iconInfoPopWindow.showPopupWindow(bindView.iconLayout)
            }

            R.id.jxjy -> {
                assetPopWindow.dismiss()
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                // Opens the trade screen with type 1 and the current greyFlag, the same extras
                // BargainOpenAction sends.
                bundle.putInt("type", 1)
                bundle.putInt("greyFlag", greyFlag)
                startActivity(FirmBargainActivity::class.java, bundle)
            }

            R.id.pq_arraw, R.id.pqjy_layout -> {
                // Toggles the nine bidding views together and flips the arrow image to match the
                // new state.
                if (biddingExpanded) {
                    biddingExpanded = false
                    setBiddingVisibility(View.GONE)
                    bindView.stateIv.setImageResource(R.mipmap.xiangxia)
                } else {
                    biddingExpanded = true
                    setBiddingVisibility(View.VISIBLE)
                    bindView.stateIv.setImageResource(R.mipmap.xiangshang)
                }
            }

            R.id.price_layout, R.id.v_more_index -> {

                // Flips the expanded state of the extra index view on each click, passing the
                // opposite of its current isShowMore.
                bindView.vMoreIndex.showDetail(it, bindView.vMoreIndex.isShowMore.not())
            }

            R.id.tanhao -> {
                val b = Bundle()
                // Builds the explanation page URL from the H5 base with page id 14, the language
                // tag, the platform and the theme number; zj_tanhao below differs only in page id
                // 13.
                b.putString(
                    "url",
                    ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=14&lang=" +
                            LanguagePrefs.languageTag + "&platform=android" +
                            "&bg=" + ThemePrefs.getTheme()
                )
                startActivity(WebViewActivity::class.java, b)
            }

            // 提醒按钮
            R.id.warn_layout -> {
                if (isLogin()) {
                    // Alerts need greyFlag 3; otherwise a toast is shown and nothing opens. The
                    // alert screen is started with request code 180.
                    if (greyFlag != 3) {
                        AppUtils.showToast(
                            AppUtils.getResString(
                                mContext,
                                R.string.s_zbzc
                            )
                        )
                        return
                    }
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    startActivityForResult(AddWarnActivity::class.java, bundle, 180)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }

            R.id.warrants_layout -> {
                // With pageType 2 the activity closes instead; the log only runs when no activity
                // is attached. Otherwise the linked security loaded by loadQuotaUnderlying is
                // opened with this page's market.
                if (pageType == 2) {
                    activity?.finish() ?: LogUtils.error("stock data is null point")
                } else {
                    val bundle = Bundle()
                    bundle.putString("symbol", warrantSymbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", warrantSecurityType)
                    startActivity(StockDetailsActivity::class.java, bundle)
                }
            }

            R.id.zj_tanhao -> {
                val b = Bundle()
                b.putString(
                    "url",
                    ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=13&lang=" +
                            LanguagePrefs.languageTag + "&platform=android" +
                            "&bg=" + ThemePrefs.getTheme()
                )
                startActivity(WebViewActivity::class.java, b)
            }
        }
    }

    private fun setBiddingVisibility(visibility: Int) {
        bindView.buyThree.visibility = visibility
        bindView.pqHigh.visibility = visibility
        bindView.pqAmount.visibility = visibility
        bindView.buyOne.visibility = visibility
        bindView.buyTwo.visibility = visibility
        bindView.pqLow.visibility = visibility
        bindView.pqVolume.visibility = visibility
        bindView.sellThree.visibility = visibility
        bindView.upLine.visibility = visibility
    }

    private fun showConfirmDialog() {
        // Outside taps do not close the dialog, so the user must press cancel or confirm, both
        // handled in onClick.
        defPopWindow.setOutSideDismiss(false)
        defPopWindow.setTextById(
            AppUtils.getResString(
                mContext,
                R.string.s_qdsczx
            ), com.mukesh.R.id.title
        )
        // Both listeners are set again on each show; setting them repeatedly just replaces the
        // same listener.
        defPopWindow.contentView.findViewById<View>(R.id.cancel)
            .setOnClickListener(this)
        defPopWindow.contentView.findViewById<View>(R.id.confirm)
            .setOnClickListener(this)
        defPopWindow.showPopupWindow()
    }

    @SuppressLint("InflateParams")
    private fun showPeriodPopup() {
        // A null content view marks the first call: the five period entries and window settings
        // are set up once, then reused.
        if (periodPopupWindow.contentView == null) {
            // Entries one to five map to types 10 to 14, each with the same six fixed titles
            // followed by its own label for the last tab.
            periodPopView.findViewById<View?>(R.id.one)?.setOnClickListener {
                selectPeriod(
                    10, R.string.s_fs, R.string.s_wr, R.string.s_rk, R.string.s_wk,
                    R.string.s_mk, R.string.s_nk,
                    R.string.s_1f
                )
            }
            periodPopView.findViewById<View?>(R.id.two)
                ?.setOnClickListener {
                    selectPeriod(
                        11, R.string.s_fs, R.string.s_wr, R.string.s_rk, R.string.s_wk,
                        R.string.s_mk, R.string.s_nk, R.string.s_5f
                    )
                }
            periodPopView.findViewById<View?>(R.id.three)
                ?.setOnClickListener {
                    selectPeriod(
                        12, R.string.s_fs, R.string.s_wr, R.string.s_rk, R.string.s_wk,
                        R.string.s_mk, R.string.s_nk, R.string.s_15f
                    )
                }
            periodPopView.findViewById<View?>(R.id.four)
                ?.setOnClickListener {
                    selectPeriod(
                        13, R.string.s_fs, R.string.s_wr, R.string.s_rk, R.string.s_wk,
                        R.string.s_mk, R.string.s_nk, R.string.s_30f
                    )
                }
            periodPopView.findViewById<View?>(R.id.five)
                ?.setOnClickListener {
                    selectPeriod(
                        14, R.string.s_fs, R.string.s_wr, R.string.s_rk, R.string.s_wk,
                        R.string.s_mk, R.string.s_nk, R.string.s_60f
                    )
                }
            // Outside taps close the popup, and update applies the changed settings to the window.
            periodPopupWindow.contentView = periodPopView
            // 设置弹窗外可点击
            periodPopupWindow.isOutsideTouchable = true
            periodPopupWindow.animationStyle = R.style.AnimTools
            periodPopupWindow.update()
        }
        // Shown as a drop-down under the viewpoint header on every call.
        periodPopupWindow.showAsDropDown(bindView.viewpointHender, 0, 0)
    }


    override fun onTabReselect(position: Int) {
        // Tab 6 never switches the pager directly: the tab the strip reports as current is applied
        // back to pager and strip, and the period popup opens. The pager reaches page 6 only
        // through selectPeriod.
        if (position == 6) {
            val t = bindView.tabLayout.getCurrentTab()
            bindView.viewPager.setCurrentItem(t)
            bindView.tabLayout.setCurrentTab(t, false)
            showPeriodPopup()
        }
    }

    override fun onTabSelect(position: Int) {
        if (position == 6) {
            val t = bindView.tabLayout.getCurrentTab()
            bindView.viewPager.setCurrentItem(t)
            bindView.tabLayout.setCurrentTab(t, false)
            showPeriodPopup()
        } else {
            // Other tabs only move the strip to the chosen position here.
            bindView.tabLayout.setCurrentTab(position, false)
        }
    }

    /**
     * ids must hold seven titles in page order; the last one names the chosen period. Type 10..14
     * goes to page 6 before it is shown (its first showing loads it) and again once it is shown
     * (it loads only while shown), then the tab strip is rebuilt with the titles.
     */
    private fun selectPeriod(type: Int, vararg ids: Int) {
        periodPopupWindow.dismiss()
        // The cast depends on index 6 holding a KLineFragment, which fragments guarantees.
        chartFragment = fragments[6] as KLineFragment
        chartFragment?.setTypeAndLandscape(type, false)
        bindView.viewPager.currentItem = 6
        chartFragment?.setTypeAndLandscape(type, false)
        // For type 11 the titles are the six fixed ones followed by s_5f, so tab 6 shows the
        // chosen period.
        val textArry = Array(ids.size) { i -> AppUtils.getResString(mContext, ids[i]) }
        bindView.tabLayout.setViewPager(bindView.viewPager, textArry)
    }

    /**
     * Loads the broker queue after each order-book success for HKEX with greyFlag 3; the onResult
     * path shows the queue's empty state.
     */
    private fun loadQueueData() {
        val c = JSONObject()
        c["symbol"] = symbol
        c["market"] = market
        c["securityType"] = securityType
        ApiConfig.initialize(mContext).getBrokerQuota(c)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle<HttpResult<JJDLBean>>())
            .subscribe(object : BaseSubscriber<JJDLBean>(mContext) {
                override fun onData(bean: JJDLBean) {
                    queueView.setHttpData(bean)
                }

                override fun onResult(httpBean: HttpResult<Any>) {
                    queueView.updateEmptyState()
                }
            })
    }

    override fun onPause() {
        super.onPause()
        // Cancels all pending messages so no refresh, price push or redraw runs while paused;
        // onResume restarts with message 2.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Every resume posts an immediate refresh through the host.
        handler?.sendEmptyMessage(2)
        // Details that arrived while hidden were only stored by updateDetails; the first resume
        // that finds detailLoaded false applies them.
        if (!detailLoaded) {
            detailLoaded = true
            stockDetails?.let { updateDetails(it) }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Asks the host to reload, then reloads only the chart page the pager shows.
        refreshData()

        when (bindView.viewPager.currentItem) {
            // The pager reports page 0 even before it has an adapter, so the time-sharing page is
            // guarded by pagerInitialized; pages 1 to 6 can only be current after setup. Page 0
            // also reloads the capital web page.
            0 -> {
                if (pagerInitialized) timeSharingFragment.initData()
                webView.reload()
            }

            1 -> fundFlowFragment.initData()
            2 -> dayKLineFragment.initData()
            3 -> weekKLineFragment.initData()
            4 -> monthKLineFragment.initData()
            5 -> yearKLineFragment.initData()
            6 -> kLine10Fragment.initData()
        }
    }

    override fun onDestroy() {
        // The handler is dropped so callbacks arriving after destruction do nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    private fun addToWatchList(symbol: String, market: String, securityType: Int) {
        showProgressDialog()
        val c = JSONObject()
        c["symbol"] = symbol
        c["market"] = market
        c["securityType"] = securityType
        ApiConfig.initialize(mContext).insertOptional(c)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle<HttpResult<OptionBean>>())
            .subscribe(object : BaseSubscriber<OptionBean>(mContext) {
                override fun onData(bean: OptionBean) {
                    dismissProgressDialog()
                    // A missing id becomes 0, the value the watch button treats as not in the
                    // list.
                    optionId = bean.optionId ?: 0
                    bindView.ivOption.setImageResource(R.mipmap.icon_zx_selected)
                    bindView.tvOption.setTextColor(mContext.getColor(R.color.color_448))
                    LogUtils.showMessage(mContext, AppUtils.getResString(mContext, R.string.s_tjzxcg))
                }

                override fun onResult(httpBean: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * The parameter shadows the field, so the reset below names the fragment's optionId
     * explicitly.
     */
    private fun removeFromWatchList(optionId: Int) {
        showProgressDialog()
        val c = JSONObject()
        c["id"] = optionId
        ApiConfig.initialize(mContext).deleteOptional(c)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle<HttpResult<Any>>())
            .subscribe(object : BaseSubscriber<Any>(mContext) {
                override fun onData(bean: Any) {
                    dismissProgressDialog()
                    this@QuotesFragment.optionId = 0
                    // Theme 1 uses the white icon and white text, any other theme the grey pair;
                    // updateDetails makes the same choice for the unselected state.
                    if (ThemePrefs.getTheme() == 1) {
                        bindView.ivOption.setImageResource(R.mipmap.icon_zx_white)
                        bindView.tvOption.setTextColor(
                            AppUtils.getColorFromContext(
                                mContext,
                                R.color.white_white
                            )
                        )
                    } else {
                        bindView.ivOption.setImageResource(R.mipmap.icon_zx)
                        bindView.tvOption.setTextColor(
                            AppUtils.getColorFromContext(
                                mContext,
                                R.color.color_afb0
                            )
                        )
                    }
                    LogUtils.showMessage(mContext, AppUtils.getResString(mContext, R.string.s_sczxcg))
                }

                override fun onResult(httpBean: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    private fun updateGainIcons(gain: Double) {
        if (gain > 0) {
            // The tag on ivGain caches the last direction, 1 up, 2 down and 0 flat, so images and
            // visibility only change when the sign of gain changes. A fresh view has no tag, so
            // the first call always applies; ivGain2 follows the same state.
            if (bindView.ivGain.tag != 1) {
                bindView.ivGain.tag = 1
                // upDown 0 selects one image pair and any other value the swapped pair, matching
                // the colour swap in setChangeColor.
                if (UpDownPrefs.upDown == 0) {
                    bindView.ivGain.setBackgroundResource(R.mipmap.icon_hz)
                    bindView.ivGain2.setBackgroundResource(R.mipmap.icon_hz)
                } else {
                    bindView.ivGain.setBackgroundResource(R.mipmap.icon_lz)
                    bindView.ivGain2.setBackgroundResource(R.mipmap.icon_lz)
                }
                bindView.ivGain.visibility = View.VISIBLE
                bindView.ivGain2.visibility = View.VISIBLE
            }
        } else if (gain < 0) {
            if (bindView.ivGain.tag != 2) {
                bindView.ivGain.tag = 2
                if (UpDownPrefs.upDown == 0) {
                    bindView.ivGain.setBackgroundResource(R.mipmap.icon_ld)
                    bindView.ivGain2.setBackgroundResource(R.mipmap.icon_ld)
                } else {
                    bindView.ivGain.setBackgroundResource(R.mipmap.icon_hd)
                    bindView.ivGain2.setBackgroundResource(R.mipmap.icon_hd)
                }
                bindView.ivGain.visibility = View.VISIBLE
                bindView.ivGain2.visibility = View.VISIBLE
            }
        } else {
            if (bindView.ivGain.tag != 0) {
                bindView.ivGain.tag = 0
                bindView.ivGain.visibility = View.GONE
                bindView.ivGain2.visibility = View.GONE
            }
        }
    }

    private fun updateRealTime(
        event: WebSocketDetailsEvent,
        it: StockDetailsBean.DetailBean
    ) {
        val bean: WebSocketBean = event.mWebSocketBean
        // Only US updates the bidding section; every other market goes straight to the latest
        // price below.
        if ("US" == market) {
            // A bidding volume of 0 shows the empty placeholder and dashes for high, low, amount
            // and volume, keeping only the time.
            if (bean.biddingVolume == 0.0) {
                bindView.pqEmpty.visibility = View.VISIBLE
                bindView.pqzxj.visibility = View.GONE
                bindView.pqzde.visibility = View.GONE
                bindView.pqzdf.visibility = View.GONE
                bindView.pqHigh.text = "--"
                bindView.pqLow.text = "--"
                bindView.pqAmount.text = "--"
                bindView.pqVolume.text = "--"
                if (bean.biddingTime == 0L) {
                    bindView.pqTime.visibility = View.GONE
                } else {
                    bindView.pqTime.visibility = View.VISIBLE
                    // biddingTime is in seconds; appending three zeros to its text gives
                    // milliseconds, so 5 becomes 5000.
                    bindView.pqTime.text =
                        DateUtils.formatInNewYork(
                            (bean.biddingTime.toString() + "000").toLong(),
                            "HH:mm"
                        )
                }
            } else {
                bindView.pqEmpty.visibility = View.GONE
                bindView.pqzxj.visibility = View.VISIBLE
                bindView.pqzde.visibility = View.VISIBLE
                bindView.pqzdf.visibility = View.VISIBLE
                bindView.pqzxj.text = AppUtils.formatPrecision(bean.biddingPrice, precision)
                bindView.pqzde.text =
                    AppUtils.signPrefix(bean.biddingChg) + AppUtils.formatPrecision(
                        bean.biddingChg,
                        precision
                    )
                bindView.pqzdf.text =
                    AppUtils.signPrefix(bean.biddingGain) + AppUtils.formatPrice2Grouped(bean.biddingGain * 100) + "%"
                bindView.pqHigh.text = AppUtils.formatPrecision(bean.biddingHigh, precision)
                bindView.pqLow.text = AppUtils.formatPrecision(bean.biddingLow, precision)
                bindView.pqVolume.text = AppUtils.formatAmountWithUnit(
                    mContext,
                    bean.biddingVolume
                ) + AppUtils.getResString(mContext, R.string.s_g)
                bindView.pqAmount.text = AppUtils.formatAmountWithUnit(mContext, bean.biddingAmount)
                if (bean.biddingTime == 0L) {
                    bindView.pqTime.visibility = View.GONE
                } else {
                    bindView.pqTime.visibility = View.VISIBLE
                    bindView.pqTime.text =
                        DateUtils.formatInNewYork(
                            (bean.biddingTime.toString() + "000").toLong(),
                            "HH:mm"
                        )
                }
                // Bidding price, high and low are coloured against the latest price, the change
                // and gain against zero.
                setChangeColor(bean.biddingPrice, it.latestPrice, bindView.pqzxj)
                setChangeColor(bean.biddingChg, 0.0, bindView.pqzde)
                setChangeColor(
                    bean.biddingGain, 0.0, bindView.pqzdf
                )
                setChangeColor(
                    bean.biddingHigh,
                    it.latestPrice,
                    bindView.pqHigh
                )
                setChangeColor(bean.biddingLow, it.latestPrice, bindView.pqLow)
            }
        }
        // These three fields feed message 3, posted at the end of this method.
        latestTime = bean.latestTime
        latestPrice = bean.latestPrice
        val volume = bean.volume
        // Average price is amount over volume, or 0 when volume is 0; an amount of 1000 over a
        // volume of 40 gives 25.
        averagePrice = if (volume == 0.0) 0.0 else bean.amount / volume
        // The change is formatted to precision and parsed back, so the gain below is computed from
        // the same rounded change that is displayed.
        val chg = java.lang.Double.parseDouble(AppUtils.formatPrecision(latestPrice - bean.close, precision))
        // Gain is change over previous close, or 0 when close is 0 so nothing divides by zero; a
        // change of 0.5 on a close of 10 gives 0.05, shown after multiplying by 100.
        val gain = if (bean.close == 0.0) 0.0 else chg / bean.close
        // Security statuses 3, 6 and 9 have their own labels; any other status uses the market's
        // status text, or a single space when it is missing.
        val status = when (it.securityStatus) {
            3 -> {
                AppUtils.getResString(mContext, R.string.s_tp)
            }

            6 -> {
                AppUtils.getResString(mContext, R.string.s_lstp)
            }

            9 -> {
                AppUtils.getResString(mContext, R.string.s_ts1)
            }

            else -> {
                (stockDetails?.market?.statusStr ?: " ")
            }
        }
        val timeFormat = "MM-dd HH:mm:ss"
        // greyFlag 3 or 0 shows status and timestamp, formatted by formatMillis for HKEX and
        // mainland markets and in New York time otherwise; 1 or 4 show a fixed label; any other
        // flag shows a prefix label with the timestamp.
        val changeInfo: String = when (greyFlag) {
            3, 0 -> {
                if ("HKEX" == market || ("SZSE,SSE".contains(market))) {
                    status + " " + DateUtils.formatMillis(
                        bean.latestTime * 1000,
                        timeFormat
                    ) + " " + AppUtils.getResString(mContext, R.string.s_bjsj)
                } else {
                    status + " " + DateUtils.formatInNewYork(
                        bean.latestTime * 1000,
                        timeFormat
                    ) + " " + AppUtils.getResString(mContext, R.string.s_mdsj)
                }
            }

            1, 4 -> {
                AppUtils.getResString(mContext, R.string.s_dss)
            }

            else -> {
                AppUtils.getResString(mContext, R.string.s_apjyz) + " " + DateUtils.formatMillis(
                    1000 * bean.latestTime,
                    timeFormat
                ) + " " + AppUtils.getResString(mContext, R.string.s_bjsj)
            }
        }
        bindView.tvStatus.text = changeInfo
        bindView.tvLatestPrice.text = AppUtils.formatPrecision(latestPrice, precision)
        val changeValue = AppUtils.signPrefix(chg) +
                AppUtils.formatPrecision(chg, precision)
        val changePercent = AppUtils.signPrefix(gain) +
                AppUtils.formatPrice2Grouped(gain * 100) + "%"
        // The main header and its scrolled copy receive the same texts and colours, so both always
        // show the same numbers.
        bindView.tvChgGain.text = "$changeValue  $changePercent"

        bindView.tvLatestPrice2.text = AppUtils.formatPrecision(latestPrice, precision)
        val changeValue2 = AppUtils.signPrefix(chg) +
                AppUtils.formatPrecision(chg, precision)
        val changePercent2 =
            AppUtils.signPrefix(gain) + AppUtils.formatPrice2Grouped(gain * 100) + "%"
        bindView.tvChgGain2.text = "$changeValue2  $changePercent2"
        setChangeColor(gain, 0.0, bindView.tvLatestPrice)
        setChangeColor(gain, 0.0, bindView.tvChgGain)
        setChangeColor(gain, 0.0, bindView.tvLatestPrice2)
        setChangeColor(gain, 0.0, bindView.tvChgGain2)
        updateGainIcons(gain)
        bindView.vMoreIndex.updateAmount(bean.amount)
        bindView.vMoreIndex.updateVolume(bean.volume)
        // Cancel and repost merge a burst of ticks into one time-sharing update 200 ms after the
        // last tick.
        handler?.removeMessages(3)
        handler?.sendEmptyMessageDelayed(3, 200)
    }

    /**
     * Colours text by comparing value with reference: above, below or equal. With upDown 1 the
     * rising and falling colours swap, while equal always uses the neutral colour; a value of 10.5
     * against 10.0 with upDown 0 gets color_zhang.
     */
    private fun setChangeColor(value: Double, reference: Double, textView: TextView) {
        when {
            value > reference -> {
                if (UpDownPrefs.upDown == 1) {
                    textView.setTextColor(
                        AppUtils.getColorFromContext(
                            mContext,
                            R.color.color_die
                        )
                    )
                } else {
                    textView.setTextColor(
                        AppUtils.getColorFromContext(
                            mContext,
                            R.color.color_zhang
                        )
                    )
                }
            }

            value < reference -> {
                if (UpDownPrefs.upDown == 1) {
                    textView.setTextColor(
                        AppUtils.getColorFromContext(
                            mContext,
                            R.color.color_zhang
                        )
                    )
                } else {
                    textView.setTextColor(
                        AppUtils.getColorFromContext(
                            mContext,
                            R.color.color_die
                        )
                    )
                }
            }

            else -> {
                textView.setTextColor(AppUtils.getColorFromContext(mContext, R.color.color_afb0))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateDetails(details: StockDetailsBean?) {
        // A null detail disables pull-to-refresh and leaves the previously stored details in
        // place.
        if (details == null) {
            bindView.refreshLayout.setEnableRefresh(false)
            return
        }
        // Details are stored even while hidden; the early return leaves the display to onResume.
        stockDetails = details
        if (!isShow) return

        // Marking the load here stops onResume from applying the same details a second time.
        detailLoaded = true
        bindView.refreshLayout.setEnableRefresh(true)

        marketInfo = details.market
        details.detail?.let {
            latestPrice = it.latestPrice
            latestTime = it.latestTime
            // Average price is 0 unless volume is positive.
            averagePrice = if (it.volume > 0) it.amount / it.volume else 0.0
            close = it.close
            precision = it.precision
            optionId = it.optionId
            warnId = it.warnId
            supportFinance = it.isSupportFinance
            supportShort = it.isSupportShort
            lotSize = it.lotSize
            greyFlag = it.greyFlag
            // A positive optionId shows the selected watch icon; 0 or -1 show the theme's
            // unselected pair.
            if (optionId > 0) {
                bindView.ivOption.setImageResource(R.mipmap.icon_zx_selected)
                bindView.tvOption.setTextColor(AppUtils.getColorFromContext(mContext, R.color.color_448))
            } else {
                if (ThemePrefs.getTheme() == 1) {
                    bindView.ivOption.setImageResource(R.mipmap.icon_zx_white)
                    bindView.tvOption.setTextColor(
                        AppUtils.getColorFromContext(
                            mContext,
                            R.color.white_white
                        )
                    )
                } else {
                    bindView.ivOption.setImageResource(R.mipmap.icon_zx)
                    bindView.tvOption.setTextColor(
                        AppUtils.getColorFromContext(
                            mContext,
                            R.color.color_afb0
                        )
                    )
                }
            }
            // The alert indicator follows the same rule with warnId and the same theme choice.
            if (warnId > 0) {
                bindView.permissionTwo.setImageResource(R.mipmap.icon_tx_selected)
                bindView.todayProfit.setTextColor(AppUtils.getColorFromContext(mContext, R.color.color_448))
            } else {
                if (ThemePrefs.getTheme() == 1) {
                    bindView.permissionTwo.setImageResource(R.mipmap.icon_tx_white)
                    bindView.todayProfit.setTextColor(
                        AppUtils.getColorFromContext(
                            mContext,
                            R.color.white_white
                        )
                    )
                } else {
                    bindView.permissionTwo.setImageResource(R.mipmap.icon_tx)
                    bindView.todayProfit.setTextColor(
                        AppUtils.getColorFromContext(
                            mContext,
                            R.color.color_afb0
                        )
                    )
                }
            }
            if (ThemePrefs.getTheme() == 1) {
                bindView.subStopLoss.setTextColor(AppUtils.getColorFromContext(mContext, R.color.white_white))
            } else {
                bindView.subStopLoss.setTextColor(AppUtils.getColorFromContext(mContext, R.color.color_afb0))
            }
            bindView.bottomBuy.text = "${it.symbol}  ${it.name}"
            // Uses the same status and timestamp rules as updateRealTime; here seconds become
            // milliseconds by appending three zeros to the text.
            val changeInfo = when (it.securityStatus) {
                3 -> {
                    AppUtils.getResString(mContext, R.string.s_tp)
                }

                6 -> {
                    AppUtils.getResString(mContext, R.string.s_lstp)
                }

                9 -> {
                    AppUtils.getResString(mContext, R.string.s_ts1)
                }

                else -> {
                    (details.market?.statusStr ?: " ")
                }
            }
            var timeFormat: String?
            var infoValue: String
            when (greyFlag) {
                3, 0 -> {
                    timeFormat = "MM-dd HH:mm:ss"
                    infoValue =
                        if ("HKEX" == market || ("SZSE,SSE".contains(market))) {
                            changeInfo + " " + DateUtils.formatMillis(
                                (it.latestTime.toString() + "000").toLong(),
                                timeFormat
                            ) + " " + AppUtils.getResString(mContext, R.string.s_bjsj)
                        } else {
                            changeInfo + " " + DateUtils.formatInNewYork(
                                (it.latestTime.toString() + "000").toLong(),
                                timeFormat
                            ) + " " + AppUtils.getResString(mContext, R.string.s_mdsj)
                        }
                }

                1, 4 -> {
                    timeFormat = null
                    infoValue = AppUtils.getResString(mContext, R.string.s_dss)
                }

                else -> {
                    timeFormat = "MM-dd HH:mm:ss"
                    infoValue =
                        AppUtils.getResString(
                            mContext,
                            R.string.s_apjyz
                        ) + " " + DateUtils.formatMillis(
                            (it.latestTime.toString() + "000").toLong(),
                            timeFormat
                        ) + " " + AppUtils.getResString(mContext, R.string.s_bjsj)

                }
            }
            bindView.tvStatus.text = infoValue

            // Icons and notice texts are rebuilt from scratch on each call and replace the
            // previous icon row further down.
            val icons = ArrayList<IconView>()
            statusTextList.clear()
            // HKEX hides the bidding explanation icon, adds an icon chosen by UserSession.hkLevel
            // when greyFlag is 3, then the market icon. Levels -1 and 0 also add a notice text,
            // plus a second one for suspensionType 2 or 3.
            if ("HKEX" == market) {
                bindView.tanhao.visibility = View.GONE
                if (greyFlag == 3) {
                    when (UserSession.hkLevel) {
                        -1 -> {
                            icons.add(
                                IconView(
                                    mContext,
                                    R.mipmap.icon_lv
                                )
                            )
                            val value0: String =
                                AppUtils.getResString(
                                    mContext,
                                    R.string.s_dqhqsj
                                )
                            statusTextList.add(value0)
                            if (it.suspensionType == 2) {
                                statusTextList.add(
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_glzytp
                                    )
                                )
                            } else if (it.suspensionType == 3) {
                                statusTextList.add(
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_ycfshj
                                    )
                                )
                            }
                        }

                        0 -> {
                            icons.add(
                                IconView(
                                    mContext,
                                    R.mipmap.icon_lv1
                                )
                            )
                            // The format string takes the market label as its argument, s_hk here
                            // and s_us in the US branch.
                            val v0: String =
                                AppUtils.getStringFormatted(
                                    mContext,
                                    R.string.hkhqxy,
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_hk
                                    )
                                )
                            statusTextList.add(v0)

                            if (it.suspensionType == 2) {
                                statusTextList.add(
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_glzytp
                                    )
                                )
                            } else if (it.suspensionType == 3) {
                                statusTextList.add(
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_ycfshj
                                    )
                                )
                            }
                        }

                        else -> {
                            icons.add(
                                IconView(
                                    mContext,
                                    R.mipmap.icon_lv2
                                )
                            )
                        }
                    }
                }
                icons.add(
                    IconView(
                        mContext,
                        R.mipmap.icon_hq_hk
                    )
                )
            } else {
                // US follows the same pattern with usLevel; levels -1 and 0 add one notice text
                // and there are no suspension notices.
                if ("US" == market) {
                    if (greyFlag == 3) {
                        when (UserSession.usLevel) {
                            -1 -> {
                                icons.add(
                                    IconView(
                                        mContext,
                                        R.mipmap.icon_lv
                                    )
                                )
                                statusTextList.add(
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_dqhqsj
                                    )
                                )
                            }

                            0 -> {
                                icons.add(
                                    IconView(
                                        mContext,
                                        R.mipmap.icon_lv0
                                    )
                                )
                                val v0: String =
                                    AppUtils.getStringFormatted(
                                        mContext,
                                        R.string.hkhqxy,
                                        AppUtils.getResString(
                                            mContext,
                                            R.string.s_us
                                        )
                                    )
                                statusTextList.add(v0)
                            }

                            else -> {
                                icons.add(
                                    IconView(
                                        mContext,
                                        R.mipmap.icon_lv1
                                    )
                                )
                            }
                        }
                    }
                    // securityType 41 hides the bidding section. Otherwise the section is hidden
                    // while the market status is 2 and filled from the detail's bidding fields,
                    // following the same volume-0 and time rules as updateRealTime.
                    if (securityType == 41) {
                        bindView.pqjyLayout.visibility = View.GONE
                    } else {
                        bindView.tanhao.visibility = View.VISIBLE
                        if (marketInfo?.status == 2) {
                            bindView.pqjyLayout.visibility = View.GONE
                        } else {
                            bindView.pqjyLayout.visibility = View.VISIBLE
                            if (it.biddingVolume == 0.0) {
                                bindView.pqEmpty.visibility = View.VISIBLE
                                bindView.pqzxj.visibility = View.GONE
                                bindView.pqzde.visibility = View.GONE
                                bindView.pqzdf.visibility = View.GONE
                                bindView.pqHigh.text = "--"
                                bindView.pqLow.text = "--"
                                bindView.pqAmount.text = "--"
                                bindView.pqVolume.text = "--"
                                if (it.biddingTime == 0L) {
                                    bindView.pqTime.visibility = View.GONE
                                } else {
                                    bindView.pqTime.visibility = View.VISIBLE
                                    bindView.pqTime.text = DateUtils.formatInNewYork(
                                        (it.biddingTime.toString() + "000").toLong(),
                                        "HH:mm"
                                    )
                                }
                                bindView.pqTime.text = DateUtils.formatInNewYork(
                                    (it.biddingTime.toString() + "000").toLong(),
                                    "HH:mm"
                                )
                            } else {
                                bindView.pqEmpty.visibility = View.GONE
                                bindView.pqzxj.visibility = View.VISIBLE
                                bindView.pqzde.visibility = View.VISIBLE
                                bindView.pqzdf.visibility = View.VISIBLE
                                bindView.pqzxj.text = AppUtils.formatPrecision(
                                    it.biddingPrice, precision
                                )
                                bindView.pqzde.text = AppUtils.signPrefix(it.biddingChg) + AppUtils.formatPrecision(
                                    it.biddingChg, precision
                                )
                                bindView.pqzdf.text = AppUtils.signPrefix(
                                    it.biddingGain
                                ) + AppUtils.formatPrice2Grouped(it.biddingGain * 100) + "%"
                                bindView.pqHigh.text = AppUtils.formatPrecision(
                                    it.biddingHigh, precision
                                )
                                bindView.pqLow.text = AppUtils.formatPrecision(
                                    it.biddingLow, precision
                                )
                                bindView.pqAmount.text = AppUtils.formatAmountWithUnit(
                                    mContext,
                                    it.biddingAmount
                                )
                                bindView.pqVolume.text = AppUtils.formatAmountWithUnit(
                                    mContext,
                                    it.biddingVolume
                                )
                                if (it.biddingTime == 0L) {
                                    bindView.pqTime.visibility = View.GONE
                                } else {
                                    bindView.pqTime.visibility = View.VISIBLE
                                    bindView.pqTime.text = DateUtils.formatInNewYork(
                                        (it.biddingTime.toString() + "000").toLong(),
                                        "HH:mm"
                                    )
                                }
                                setChangeColor(it.biddingPrice, it.latestPrice, bindView.pqzxj)
                                setChangeColor(it.biddingChg, 0.0, bindView.pqzde)
                                setChangeColor(it.biddingGain, 0.0, bindView.pqzdf)
                                setChangeColor(it.biddingHigh, it.latestPrice, bindView.pqHigh)
                                setChangeColor(it.biddingLow, it.latestPrice, bindView.pqLow)
                            }
                            // Market status 1 labels the bidding header with s_pqjy, any other
                            // status with s_phjy.
                            if (marketInfo?.status == 1) {
                                bindView.sellOne.text =
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_pqjy
                                    )
                            } else {
                                bindView.sellOne.text =
                                    AppUtils.getResString(
                                        mContext,
                                        R.string.s_phjy
                                    )
                            }
                        }
                    }
                    icons.add(
                        IconView(
                            mContext,
                            R.mipmap.icon_hq_us
                        )
                    )
                } else {
                    // All other markets take the icon from UserSession.cnLevel, with separate
                    // images for -1, 0, 1 and higher, and add no notice texts.
                    bindView.tanhao.visibility = View.GONE
                    if (greyFlag == 3) {
                        when (UserSession.cnLevel) {
                            -1 -> {
                                icons.add(
                                    IconView(
                                        mContext,
                                        R.mipmap.icon_lv
                                    )
                                )
                            }

                            0 -> {
                                icons.add(
                                    IconView(
                                        mContext,
                                        R.mipmap.icon_lv0
                                    )
                                )
                            }

                            1 -> {
                                icons.add(
                                    IconView(
                                        mContext,
                                        R.mipmap.icon_lv1
                                    )
                                )
                            }

                            else -> {
                                icons.add(
                                    IconView(
                                        mContext,
                                        R.mipmap.icon_lv2
                                    )
                                )
                            }
                        }
                    }
                    icons.add(
                        IconView(
                            mContext,
                            R.mipmap.icon_hq_hs
                        )
                    )
                }
                // Tag 1 adds an extra icon for every market except HKEX; mainland trading also
                // requires this tag in the trade button click.
                if (it.tag == 1) {
                    icons.add(
                        IconView(
                            mContext,
                            R.mipmap.icon_hsgt
                        )
                    )
                }
            }
            // The notice flipper appears only with at least one text and greyFlag 3, and flips
            // only when there are two or more texts.
            if ((statusTextList.size != 0) && greyFlag == 3) {
                bindView.noticeFlipper.visibility = View.VISIBLE
                val adapter = FlipperTopAdapter(mContext, statusTextList)
                bindView.noticeFlipper.setAdapter(adapter)
                bindView.noticeFlipper.setOrientation(1)
                if (statusTextList.size > 1) {
                    bindView.noticeFlipper.startFlipping()
                }
            } else {
                bindView.noticeFlipper.visibility = View.GONE
            }
            // The trade button is hidden for types 2 and 41. With an open account, statuses 3, 6
            // and 9 disable it; otherwise greyFlag 2 and 3 enable it with different labels and
            // other flags disable it.
            if (securityType == 2 || securityType == 41) {
                bindView.tvTrade.visibility = View.GONE
            } else {
                bindView.tvTrade.visibility = View.VISIBLE
                if (UserSession.isAccountOpen) {
                    if (it.securityStatus == 3 || it.securityStatus == 6 || it.securityStatus == 9) {
                        bindView.tvTrade.isEnabled = false
                        bindView.tvTrade.setBackgroundColor(
                            AppUtils.getColorFromContext(
                                mContext,
                                R.color.color_c9c9
                            )
                        )
                    } else if (greyFlag == 2) {
                        bindView.tvTrade.isEnabled = true
                        bindView.tvTrade.setBackgroundColor(
                            AppUtils.getColorFromContext(
                                mContext,
                                R.color.color_zhang
                            )
                        )
                        val forbidTradeInfo =
                            AppUtils.getResString(mContext, R.string.s_apjy)
                        bindView.tvTrade.text = forbidTradeInfo
                    } else if (greyFlag == 3) {
                        bindView.tvTrade.isEnabled = true
                        bindView.tvTrade.setBackgroundColor(
                            AppUtils.getColorFromContext(
                                mContext,
                                R.color.color_zhang
                            )
                        )
                        val forbidTradeInfo =
                            AppUtils.getResString(mContext, R.string.s_jy)
                        bindView.tvTrade.text = forbidTradeInfo
                    } else {
                        bindView.tvTrade.isEnabled = false
                        bindView.tvTrade.setBackgroundColor(
                            AppUtils.getColorFromContext(
                                mContext,
                                R.color.color_c9c9
                            )
                        )
                    }
                } else {
                    // Without an account the button shows the account-opening label; its enabled
                    // state is left as it was.
                    bindView.tvTrade.text = AppUtils.getResString(mContext, R.string.s_kh)
                    bindView.tvTrade.setBackgroundResource(R.color.color_448)
                }
            }
            bindView.bottomLayout.visibility = View.VISIBLE
            if (supportFinance) {
                icons.add(
                    IconView(
                        mContext,
                        R.mipmap.icon_rz
                    )
                )
            }
            if (supportShort) {
                icons.add(
                    IconView(
                        mContext,
                        R.mipmap.icon_rq
                    )
                )
            }
            // A linked underlying adds its icon, shows the bottom divider and loads the linked
            // security. A blank securityType text becomes 0, "3" becomes 3, and any other
            // non-numeric text makes Integer.parseInt throw NumberFormatException.
            it.quotaUnderlying?.let {
                icons.add(
                    IconView(
                        mContext,
                        R.mipmap.icon_lzx
                    )
                )
                bindView.bottomLayout.visibility = View.VISIBLE
                bindView.dividerFour.visibility = View.VISIBLE
                bindView.quotesLine.visibility = View.GONE
                loadQuotaUnderlying(
                    it.symbol ?: "",
                    Integer.parseInt(if ((it.securityType ?: "").isBlank()) "0" else (it.securityType
                        ?: ""))
                )
            }
            // Replaces the icon row with the icons collected above.
            bindView.iconLayout.removeAllViews()
            for (view in icons) {
                bindView.iconLayout.addView(view)
            }
            bindView.tvLatestPrice.text = AppUtils.formatPrecision(it.latestPrice, precision)
            bindView.tvLatestPrice2.text = AppUtils.formatPrecision(it.latestPrice, precision)
            bindView.tvChgGain.text = AppUtils.signPrefix(it.chg) + AppUtils.formatPrecision(
                it.chg, precision
            ) + "  " + AppUtils.signPrefix(it.gain) + AppUtils.formatPrice2Grouped(it.gain * 100) + "%"
            bindView.tvChgGain2.text = "${AppUtils.signPrefix(it.chg) + AppUtils.formatPrecision(it.chg, precision)}  ${
                AppUtils.signPrefix(
                    it.gain
                ) + AppUtils.formatPrice2Grouped(it.gain * 100)
            }%"
            setChangeColor(it.gain, 0.0, bindView.tvLatestPrice)
            setChangeColor(it.gain, 0.0, bindView.tvChgGain)
            setChangeColor(it.gain, 0.0, bindView.tvLatestPrice2)
            setChangeColor(it.gain, 0.0, bindView.tvChgGain2)
            updateGainIcons(it.gain)
            // Pager setup runs once, after precision, close, lotSize and greyFlag are set, because
            // the lazy pages capture them at this moment. The offscreen limit equals the page
            // count so all seven pages stay alive.
            if (!pagerInitialized) {
                pagerInitialized = true
                // Seven titles in page order; s_fz is the last-tab label until selectPeriod
                // replaces it.
                val titles = Array(7) { i ->
                    val strings = arrayOf(
                        R.string.s_fs,
                        R.string.s_wr,
                        R.string.s_rk,
                        R.string.s_wk,
                        R.string.s_mk,
                        R.string.s_nk,
                        R.string.s_fz
                    )
                    AppUtils.getResString(mContext, strings[i])
                }
                bindView.viewPager.offscreenPageLimit = fragments.size
                bindView.viewPager.setAdapter(
                    TabPagerAdapter(
                        childFragmentManager, fragments, titles
                    )
                )
                bindView.tabLayout.setViewPager(bindView.viewPager, titles)
                // Only the first title is drawn in bold.
                bindView.tabLayout.getTitleView(0).paint.isFakeBoldText = true
            }
            bindView.keyValueThree.tvValue.text = AppUtils.formatPrecision(it.high, it.precision)
            // Open and high are coloured by their difference from the previous close, formatted
            // with the detail's own precision.
            bindView.keyValueThree.updateGainColor(it.high - close)
            bindView.keyValueOne.tvValue.text = AppUtils.formatPrecision(it.open, it.precision)
            bindView.keyValueOne.updateGainColor(it.open - close)

            // With the English language tag the low and previous close cells are hidden.
            if (("en" == LanguagePrefs.languageTag)) {
                bindView.lowView.visibility = View.GONE
                bindView.preCloseView.visibility = View.GONE
            } else {
                bindView.lowView.visibility = View.VISIBLE
                bindView.preCloseView.visibility = View.VISIBLE
                bindView.lowView.tvValue.text = AppUtils.formatPrecision(it.low, precision)
                bindView.lowView.updateGainColor(it.low - close)

                bindView.preCloseView.tvValue.text = AppUtils.formatPrecision(close, precision)
                bindView.preCloseView.updateGainColor(0.0)
            }
            bindView.vMoreIndex.showDetail(it, bindView.vMoreIndex.isShowMore)
            // Mainland markets with cnLevel 0 queue another refresh 3000 ms later while the market
            // status is 2; refreshData clears pending messages before calling the host.
            if (("SZSE,SSE".contains(market)) && (UserSession.cnLevel == 0)) {
                if (marketInfo?.status == 2) {
                    handler?.sendEmptyMessageDelayed(2, 3000)
                }
            }

            // The guide shows until dismissed once, since the dismissal stores isDetailsShow in
            // Hawk.
            if (!Hawk.get("isDetailsShow", false) && !guidePopWindow.isShowing) {
                guidePopWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        Hawk.put("isDetailsShow", true)
                    }
                })
                guidePopWindow.linkTo(bindView.dividerThree)
                guidePopWindow.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
                guidePopWindow.showPopupWindow(bindView.dividerThree)
            }
            // The order-book area is rebuilt each time: the order book is added when
            // AppUtils.hasAvailableBalance(market) is true or greyFlag is not 3, the broker queue
            // as well for HKEX with greyFlag 3, and then the order book is requested.
            bindView.panKouContainer.removeAllViews()
            if (securityType != 2 && "DIA" != symbol && "QQQ" != symbol && "SPY" != symbol) {
                if ((AppUtils.hasAvailableBalance(market) || (greyFlag != 3))) {
                    bindView.panKouContainer.addView(panKouView)
                    panKouView.updateMarketPrices(precision, it.close, market)
                    if ("HKEX".contains(market) && (greyFlag == 3)) {
                        bindView.panKouContainer.addView(queueView)
                        queueView.setPriceInfo(
                            precision, it.close, it.name.orEmpty()
                        )
                    }
                    loadWarrantList()
                }
                // With greyFlag 3 the capital page loads with token, language, theme, symbol,
                // market, type and upDown + 1 as query parameters; any other flag hides the
                // section.
                if (greyFlag == 3) {
                    val webUrl: String =
                        (ApiConfig.getBaseH5Url() + "app_page/capital.html?" +
                                "token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.languageTag + "&platform=android" + "&bg=" + ThemePrefs.getTheme() + "&symbol=" + symbol + "&lang=" + LanguagePrefs.languageTag + "&market=" + market + "&securityType=" + securityType + "&upDownTpye=" + (UpDownPrefs.upDown + 1))
                    webView.loadUrl(webUrl)
                    bindView.capitalLayout.visibility = View.VISIBLE
                } else {
                    bindView.capitalLayout.visibility = View.GONE
                }
            }
            // The index ticker loads for every market except the mainland ones.
            if (!("SZSE,SSE".contains(market))) {
                loadIndexData()
            }
        }

        if (bindView.quotesKline.visibility == View.INVISIBLE) {
            bindView.quotesKline.visibility = View.VISIBLE
        }

    }

    private fun loadIndexData() {
        val dh = JSONObject()
        // SZSE and SSE map to CN; every other market goes through AppUtils.marketToCountryCode.
        dh["type"] = if (("SZSE" != market) && ("SSE" != market)) AppUtils.marketToCountryCode(
            market
        ) else "CN"
        ApiConfig.initialize(mContext).getIndexQuota(dh)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle<HttpResult<StockIndexSingleBean>>())
            .subscribe(object : BaseSubscriber<StockIndexSingleBean>(mContext) {
                override fun onData(bean: StockIndexSingleBean) {
                    bindView.indexFlipper.visibility = View.VISIBLE
                    // The adapter is created once, from the first response with a non-null list,
                    // and starts flipping; later responses patch its data in place.
                    if (flipperAdapter == null) {
                        val list = bean.list
                        if (list != null) {
                            val adapter = FlipperAdapter(
                                list,
                                mContext
                            )
                            flipperAdapter = adapter
                            bindView.indexFlipper.setAdapter(adapter)
                            bindView.indexFlipper.setOrientation(1)
                            bindView.indexFlipper.startFlipping()
                        }
                    }
                    flipperAdapter?.let {
                        val oldList = it.data
                        // Changes are copied only when the new list has the same size as the
                        // previous response. Entries whose latest price differs get price, close
                        // and gain updated and are notified with payload 1; previous prices 10 and
                        // 20 against new 10 and 21 update only index 1.
                        statusTexts?.let { oldTexts ->
                            val newList = bean.list
                            if (newList != null && newList.size == oldTexts.size) {
                                for (i in oldTexts.indices) {
                                    if (newList[i].latestPrice != oldTexts[i].latestPrice) {
                                        oldList[i].latestPrice = newList[i].latestPrice
                                        oldList[i].close = newList[i].close
                                        oldList[i].gain = newList[i].gain
                                        it.notifyItemChanged(i, 1)
                                    }
                                }
                            }
                        }
                    }
                    // Kept for the next comparison; the first response only seeds it.
                    statusTexts = bean.list
                }

                // Other results leave the ticker unchanged.
                override fun onResult(httpBean: HttpResult<Any>) {}
            })
    }

    @SuppressLint("SetTextI18n")
    open fun loadQuotaUnderlying(symbol: String, securityType: Int) {
        val c = JSONObject()
        c["symbol"] = symbol
        c["market"] = market
        c["securityType"] = securityType
        // Runs on the IO dispatcher inside lifecycleScope, so the request is cancelled with the
        // fragment's lifecycle. Any exception is logged and the result dropped, leaving the linked
        // symbol as it was.
        lifecycleScope.launch(Dispatchers.IO) {
            val data = try {
                withContext(Dispatchers.IO)
                {
                    ApiConfig.initialize(mContext).getBasicDetail(c)
                }
            } catch (e: Exception) {
                LogUtils.e("ApiCaller", e.message)
                return@launch
            }
            // Only code 1 stores the linked symbol and type, on the main thread, for the warrants
            // row.
            if (data.code == 1) {
                withContext(Dispatchers.Main)
                {
                    data.data?.detail?.let { detail ->
                        warrantSymbol = detail.symbol.orEmpty()
                        warrantSecurityType = detail.securityType
                    }
                }
            }
        }
    }

    /**
     * Shows progress, checks the asset account off the main thread and always dismisses the
     * progress afterwards.
     */
    private fun loadDataAsync() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val data = try {
                withContext(Dispatchers.IO)
                {
                    ApiConfig.initialize(mContext).checkAssetAccount()
                }
            } catch (e: Exception) {
                LogUtils.e("ApiCaller", e.message)
                withContext(Dispatchers.Main) { dismissProgressDialog() }
                return@launch
            }
            withContext(Dispatchers.Main)
            {
                dismissProgressDialog()
                // Code 1 wires both pop-window buttons to onClick and shows the asset pop window;
                // other codes and exceptions show nothing more.
                if (data.code == 1) {
                    assetPopWindow.contentView.findViewById<View>(R.id.hbdh)
                        .setOnClickListener(this@QuotesFragment)
                    assetPopWindow.contentView.findViewById<View>(R.id.jxjy)
                        .setOnClickListener(this@QuotesFragment)
                    assetPopWindow.showPopupWindow()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    open fun onWebSocketDetails(event: WebSocketDetailsEvent) {
        // Ignored while hidden or before details exist; the update runs on the UI thread with the
        // detail held at call time.
        if (isShow) {
            val detail = stockDetails?.detail ?: return
            activity?.runOnUiThread { updateRealTime(event, detail) }
        }
    }

    @SuppressLint("SetTextI18n")
    @Subscribe
    fun getWebSocketPanKouEvent(event: WebSocketPankouEvent) {
        if (!isShow) return
        if (stockDetails == null) return
        val bean = event.mWebSocketBean
        // Events for another security are dropped; securityType is compared as text, so 3 matches
        // "3".
        if (bean == null || symbol != bean.symbol || market != bean.market || securityType.toString() != bean.securityType) {
            return
        }
        // A throttle, not a debounce: an event within 200 ms of the last accepted one is
        // discarded, not delayed.
        if (System.currentTimeMillis() - panKouEventTime > 200) {
            panKouEventTime = System.currentTimeMillis()
            activity?.runOnUiThread {
                if (securityType != 2) {
                    panKouView.updateQuote(bean, event.mJSONObject, greyFlag)
                    // For HKEX a queue redraw follows through message 4, merged with
                    // scroll-triggered redraws.
                    if ("HKEX".contains(market)) {
                        handler?.removeMessages(4)
                        handler?.sendEmptyMessageDelayed(4, 200)
                    }
                }
            }
        }
    }

    @Subscribe
    fun getWebSocketQueueEvent(mJJDLBean: JJDLBean) {
        if (!isShow) return
        val it = mJJDLBean.detail
        // Uses the same security filter as the order-book subscriber, with securityType compared
        // as text.
        if (it == null || symbol != it.symbol || market != it.market || securityType.toString() != it.securityType) {
            return
        }
        // Same 200 ms throttle as the order book, tracked by its own timestamp.
        if (System.currentTimeMillis() - queueEventTime > 200) {
            queueEventTime = System.currentTimeMillis()
            activity?.runOnUiThread {
                queueView.setWsData(it)
            }
        }
    }

    /**
     * Fetches the broker list; BrokersSubscriber stores the name maps whose English entry
     * refreshData checks.
     */
    private fun loadBrokerInfo() {
        ApiConfig.initialize(mContext).getBrokers()
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle<HttpResult<BrokersBean>>())
            .subscribe(BrokersSubscriber(mContext))
    }

    /**
     * Implemented by the hosting context; refresh is called from refreshData, that is on
     * pull-to-refresh, on resume and for message 2.
     */
    interface OnRefreshCallBack {
        fun refresh()
    }

    private val popupWindow by lazy {
        PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun loadWarrantDetail(context: Context, params: JSONObject) {
        lifecycleScope.launch {
            val result: HttpResult<BasicDetailBean> = withContext(Dispatchers.IO) {
                val result: HttpResult<BasicDetailBean> = try {
                    ApiConfig.initialize(mContext).getBasicDetail(params)
                } catch (e: Throwable) {
                    ApiException.handleException(context, e)
                }
                LogUtils.e("ApiCaller", result.msg)
                if (result.code != 1) {
                    when (result.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            context.startActivity(Intent(context, LoginActivity::class.java).apply {
                                putExtras(Bundle().apply { putInt("code", result.code) })
                            })
                        }
                        402 -> withContext(Dispatchers.Main) {
                            context.startActivity(Intent(context, LoginCounterActivity::class.java).apply {
                                putExtras(Bundle().apply { putInt("code", result.code) })
                            })
                        }
                        else ->
                            // these codes are not shown to the user
                            if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                                result.msg?.let { msg ->
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToast(msg)
                                    }
                                }
                            }
                    }
                }
                result
            }
            withContext(Dispatchers.Main) {
                result.data?.detail?.let { detail ->
                    warrantSymbol = detail.symbol
                    warrantSecurityType = detail.securityType
                    bindView.turnoverRate.text = detail.name
                    bindView.turnoverRatep.text = AppUtils.formatDoubleByPrecision(detail.latestPrice, detail.precision)
                    bindView.totalMargin.text =
                        AppUtils.signPrefix(detail.chg) + AppUtils.formatDoubleByPrecision(detail.chg, detail.precision)
                    bindView.turnover.text =
                        AppUtils.signPrefix(detail.gain) + AppUtils.formatPrice2Grouped(detail.gain * 100) + "%"
                    setChangeColor(detail.gain, 0.0, bindView.turnoverRatep)
                    setChangeColor(detail.gain, 0.0, bindView.totalMargin)
                    setChangeColor(detail.gain, 0.0, bindView.turnover)
                }
            }
        }
    }

    /**
     * Checks the asset account from a coroutine and maps any throwable to an HttpResult through
     * ApiException.ERROR_MAPPER instead of rethrowing it. The response is returned in every branch
     * for the caller to act on.
     */
    class RequestCoroutine(
        private val context: Context,
        private val moveToCounter: Boolean,
        private val quotesFragment: QuotesFragment
    ) {
        suspend operator fun invoke(): HttpResult<Any> {
            val response: HttpResult<Any> = try {
                ApiConfig.initialize(quotesFragment.mContext).checkAssetAccount()
            } catch (throwable: Throwable) {
                val httpResult: HttpResult<Any> =
                    ApiException.ERROR_MAPPER.map(context, throwable)
                LogUtils.e("ApiCaller", throwable.message)
                httpResult
            }

            // Codes other than 1 get side effects: 6 is logged, 500 and 400 show toasts, 402 opens
            // counter login only when moveToCounter is true, 401 opens login, and most others
            // toast the server message. UI work switches to the main dispatcher inside each
            // branch.
            if (response.code != 1) {
                val code: Int = response.code
                when (code) {
                    6 -> {
                        LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                    }
                    500 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }
                    }
                    400 -> {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                    }
                    402 -> {
                        if (moveToCounter) {
                            withContext(Dispatchers.Main) {
                                val intent =
                                    Intent(context, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", response.code)
                                intent.putExtras(bundle)
                                context.startActivity(intent)
                            }
                        }
                    }
                    401 -> {
                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                    else -> {
                        when (response.code) {
                            // These three codes produce no message; a null msg also shows nothing.
                            1010110, 1010109, 1010602 -> {
                                // no message is shown for these codes
                            }
                            else -> {
                                val msg = response.msg
                                if (msg != null) {
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToastMessage(msg)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return response
        }
    }


    /**
     * Acts on an asset-account result for the given fragment, reading its symbol, market, type and
     * greyFlag.
     */
    class BargainOpenAction(
        private val quotesFragment: QuotesFragment,
        private val result: HttpResult<Any>
    ) {
        operator fun invoke() {
            quotesFragment.dismissProgressDialog()
            // 402 opens counter login. Code 1 marks the trade account as logged in and opens the
            // trade screen with type 1; US securities also need isSupportUS in Hawk, or a toast is
            // shown instead. Any other code only dismisses the progress dialog.
            when (result.code) {
                402 -> {
                    quotesFragment.startActivity(LoginCounterActivity::class.java)
                }
                1 -> {
                    UserSession.setLoginTradeAccount(true)
                    val bundle1 = Bundle()
                    if (quotesFragment.market == "US") {
                        val isSupportUS: Boolean = Hawk.get("isSupportUS", false)
                        if (isSupportUS) {
                            bundle1.putString("symbol", quotesFragment.symbol)
                            bundle1.putString("market", quotesFragment.market)
                            bundle1.putInt("securityType", quotesFragment.securityType)
                            bundle1.putInt("type", 1)
                            bundle1.putInt("greyFlag", quotesFragment.greyFlag)
                            quotesFragment.startActivity(
                                FirmBargainActivity::class.java,
                                bundle1
                            )
                        } else {
                            AppUtils.showToastMessage(
                                AppUtils.getStringRes(
                                    quotesFragment.mContext, R.string.s_bzcmgjy
                                )
                            )
                        }
                    } else {
                        bundle1.putString("symbol", quotesFragment.symbol)
                        bundle1.putString("market", quotesFragment.market)
                        bundle1.putInt("securityType", quotesFragment.securityType)
                        bundle1.putInt("type", 1)
                        bundle1.putInt("greyFlag", quotesFragment.greyFlag)
                        quotesFragment.startActivity(FirmBargainActivity::class.java, bundle1)
                    }
                }
            }
        }
    }

    /**
     * Stores three maps from brokerId to nameEn, nameZh and nameTc in Hawk.
     */
    class BrokersSubscriber(context:Context) :
        BaseSubscriber<BrokersBean>(context) {
        override fun onData(t: BrokersBean) {
            val result = t.list
            // A null list stores nothing; duplicate brokerIds keep the last entry, as associateBy
            // does.
            result?.let {
                Hawk.put("brokerEn",result.associateBy({ it.brokerId }, { it.nameEn }))
                Hawk.put("brokerZh",result.associateBy({ it.brokerId }, { it.nameZh }))
                Hawk.put("brokerTc",result.associateBy({ it.brokerId }, { it.nameTc }))
            }
        }

        /**
         * Other results store nothing, so refreshData requests the list again next time.
         */
        override fun onResult(t: HttpResult<Any>) {
        }
    }

    /**
     * Sets the same Hawk flag as the listener inside updateDetails, marking the guide as seen.
     */
    class DetailsPopupDismissListener : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
                Hawk.put("isDetailsShow", true)
        }
    }
}
