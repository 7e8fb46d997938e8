/*
 * Shows one security's detail screen. It reads symbol, market and security type from the launching
 * intent, fetches the detail record over HTTP on every resume, builds a tabbed pager of child
 * fragments once, and pushes both the record and matching real-time WebSocket events to those
 * fragments. The subscribed flag links the WebSocket steps: a successful fetch subscribes when
 * AppUtils.hasAvailableBalance(market) holds, onPause unsubscribes, and a restored-network event
 * clears the flag and fetches again. Child fragments call back through the switch interfaces to
 * change tab, and through refresh to request a new fetch.
 */
package activity

import adapter.StockDetailPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManager
import app.LanguagePrefs
import base.BaseActivity
import bean.HttpResult
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.StockDetailBinding
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import fragment.NoticeFragment
import fragment.NewsFragment
import fragment.QuotesFragment
import fragment.StockDetailFragment
import fragment.StockCommentFragment
import fragment.StockFinanceFragment
import fragment.WarrantsFragment
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils
import utils.WeakHandler
import utils.WebSocketClient

/**
 * 股票详情页
 * 职责：参数解析 → 拉详情 → 构建 Tab → 分发事件到各子 Fragment → WS 订阅/退订 → 返回键处理
 */
class StockDetailsActivity : BaseActivity<StockDetailBinding>(),
    QuotesFragment.OnRefreshCallBack,
    NewsFragment.SwitchCallback,
    StockCommentFragment.TabSwitchCallback,
    NoticeFragment.SwitchCallback,
    WarrantsFragment.SwitchCallback,
    StockFinanceFragment.SwitchCallback,
    StockDetailFragment.SwitchCallback{

    // ─── 状态字段 ──────────────────────────────────────────────
    private var symbol = ""
    private var market = ""
    /**
     * Drives both the tab titles and the subscription channels, and is 0 when the intent carries
     * no value.
     */
    private var securityType = 0
    /** 报价小数位，由详情回包写入 */
    private var precision = 2

    /** 最近一次详情接口返回的数据 */
    private var stockDetail: StockDetailsBean? = null
    /** 当前 WebSocket 是否已订阅，防止重复发送订阅帧 */
    private var subscribed = false
    /** 延迟订阅 Handler，WS 未就绪时延迟重试订阅 */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        if (msg.what == 1) subscribe(); false
    }

    /** ViewPager 适配器，持有各子 Fragment */
    private var pagerAdapter: StockDetailPagerAdapter? = null

    // ─── 懒解析 ───────────────────────────────────────────────
    /** 全局 WebSocket 管理器（单例） */
    private val manager by lazy { WebSocketClient.getInstance() }

    /**
     * 接收 WS 实时事件，分发到所有相关子 Fragment
     */
    @SuppressLint("SetTextI18n")
    @Subscribe
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        // Events are dropped until a fetch has stored a record with a non-null detail body, and
        // events for any other symbol or market are ignored, so only this screen's quotes reach
        // the fragments.
        val detail = stockDetail ?: return
        if (detail.detail == null) return
        if (symbol != event.mWebSocketBean.symbol) return
        if (market != event.mWebSocketBean.market) return
        // Every target is reached through safe calls, so a null adapter or a missing fragment just
        // skips that delivery.
        pagerAdapter?.quotesFragment?.onWebSocketDetails(event)
        pagerAdapter?.newsFragment?.onQuoteEvent(event)
        pagerAdapter?.userFragment?.onWebSocketEvent(event)
        pagerAdapter?.warrantsFragment?.onRealtimeEvent(event)
        pagerAdapter?.noticeFragment?.OnWebSocketEvent(event)
        pagerAdapter?.financeFragment?.onWebSocketEvent(event)
        pagerAdapter?.summaryFragment?.onWebSocketDetail(event)
    }

    /**
     * 网络状态变化：status 为 1 时重置订阅标志并重新拉取详情
     */
    @Subscribe
    fun netConnect(event: NetWorkStatusEvent?) {
        // Only status 1 triggers work. Clearing the flag first lets the fetch's success path send
        // a fresh subscribe frame instead of treating the old subscription as still live.
        if (event != null && event.status == 1) {
            subscribed = false
            fetchStockDetail()
        }
    }

    override fun onBackPressed() {
        // While the user fragment reports an image viewer showing, the back press is consumed
        // without calling super, so the activity stays open.
        if (pagerAdapter?.userFragment?.isImageViewerShowing() == true) return
        super.onBackPressed()
    }

    // ─── 生命周期 ──────────────────────────────────────────────
    /** Tab 标题，根据证券类型和市场生成，首次使用时初始化 */
    private val tabTitles: Array<String> by lazy {
        // The lazy block runs once, on first use in setupTabs, after initView has filled
        // securityType and market. Title counts are: type 2 gives 4 on HKEX and 3 elsewhere; 41
        // gives 5; 11 to 13 give 4; 14 gives 6; any other type gives 7 on HKEX and 6 elsewhere.
        when (securityType) {
            2 -> {
                if (market == "HKEX")
                    arrayOf(AppUtils.getResString(this, R.string.s_hq2), AppUtils.getResString(this, R.string.s_xw), AppUtils.getResString(this, R.string.s_pl), AppUtils.getResString(this, R.string.s_lz))
                else
                    arrayOf(AppUtils.getResString(this, R.string.s_hq2), AppUtils.getResString(this, R.string.s_xw), AppUtils.getResString(this, R.string.s_pl))
            }
            41 -> {
                arrayOf(AppUtils.getResString(this, R.string.s_hq2), AppUtils.getResString(this, R.string.s_xw), AppUtils.getResString(this, R.string.s_pl), AppUtils.getResString(this, R.string.s_gg), AppUtils.getResString(this, R.string.s_jk))
            }
            11, 12, 13 -> {
                arrayOf(AppUtils.getResString(this, R.string.s_hq2), AppUtils.getResString(this, R.string.s_xw), AppUtils.getResString(this, R.string.s_pl), AppUtils.getResString(this, R.string.s_lz))
            }
            14 -> {
                arrayOf(AppUtils.getResString(this, R.string.s_hq2), AppUtils.getResString(this, R.string.s_xw), AppUtils.getResString(this, R.string.s_pl), AppUtils.getResString(this, R.string.s_gg), AppUtils.getResString(this, R.string.s_lz), AppUtils.getResString(this, R.string.s_jk))
            }
            else -> {
                if (market == "HKEX")
                    arrayOf(AppUtils.getResString(this, R.string.s_hq2), AppUtils.getResString(this, R.string.s_xw), AppUtils.getResString(this, R.string.s_pl), AppUtils.getResString(this, R.string.s_gg), AppUtils.getResString(this, R.string.s_lz), AppUtils.getResString(this, R.string.s_cw), AppUtils.getResString(this, R.string.s_jk))
                else
                    arrayOf(AppUtils.getResString(this, R.string.s_hq2), AppUtils.getResString(this, R.string.s_xw), AppUtils.getResString(this, R.string.s_pl), AppUtils.getResString(this, R.string.s_gg), AppUtils.getResString(this, R.string.s_cw), AppUtils.getResString(this, R.string.s_jk))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_stock_detail)
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Reading the intent extras here, before onResume runs, makes sure the first detail
        // request carries the symbol, market and type.
        initView()
    }

    override fun onDestroy() {
        // Removing queued messages and nulling the handler stops a pending delayed retry from
        // calling subscribe after destroy. Later handler?. calls then do nothing.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the fetch in onResume, whose success path subscribes again when the screen
        // returns.
        unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first launch too. The pager is built only by the first fetch that succeeds,
        // because setupTabs checks whether the adapter is null.
        fetchStockDetail()
    }

    // ─── UI 初始化 ─────────────────────────────────────────────
    /** 初始化标题栏，并从 Intent 读取参数 */
    private fun initView() {
        bindingView.includedBar.textFirst.text = AppUtils.getResString(this, R.string.s_xxbj)
        bindingView.includedBar.imageView.setImageResource(R.mipmap.icon_search)
        bindingView.includedBar.imageView.visibility = View.VISIBLE
        bindingView.includedBar.imageView.setOnClickListener { openSearch(it) }
        bindingView.includedBar.frameLayout.setOnClickListener { closeScreen(it) }
        val extras = intentExtras
        // Missing extras become empty strings and type 0, and type 0 selects the else branch of
        // the tab titles.
        symbol = extras.getString("symbol") ?: ""
        market = extras.getString("market") ?: ""
        securityType = extras.getInt("securityType", 0)
        // 深市/沪市股票未登录时跳转登录页
        if (!isLogin() && "SZSE,SSE".contains(market)) {
            // The condition is a substring test on the literal "SZSE,SSE", so a market of SZSE or
            // SSE matches.
            baseStartActivity(LoginActivity::class.java, true)
        }
    }

    // ─── WebSocket 订阅 ────────────────────────────────────────
    /**
     * 订阅实时行情
     * WS 未就绪时 5 秒后重试
     */
    private fun subscribe() {
        // Repeated calls, for example from every successful fetch or a refresh, return here
        // instead of sending a duplicate frame.
        if (subscribed) return
        // When the client is not connected, it reconnects unless a connection is in progress, in
        // which case it disconnects. Either way, message 1 is posted for 5000 ms later, and the
        // handler calls subscribe again. This repeats until the state is CONNECT_SUCCESS or the
        // handler is cleared.
        if (manager.state != WebSocketClient.ConnectState.CONNECT_SUCCESS) {
            LogUtils.debug("----webSocket:未连接，延迟订阅")
            if (manager.state != WebSocketClient.ConnectState.CONNECTING) {
                manager.reconnect()
            } else {
                manager.disconnect()
            }
            handler?.sendEmptyMessageDelayed(1, 5000L)
            return
        }
        LogUtils.info("----webSocket：已连接")
        // Each channel is market|securityType|letter|symbol, with the symbol passed through
        // stripMarketPrefix, and channels are joined by commas. For HKEX, type 2 and a stripped
        // symbol 00700, the frame is "HKEX|2|Q|00700". Type 2 gets Q only, greyFlag 2 gets Q, T
        // and O, and all others also get B.
        if (securityType == 2) {
            manager.sendRequest("SUBSCRIBE", market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol), 1)
        } else {
            val isGreyflag = stockDetail?.detail?.greyFlag == 2
            if (isGreyflag) {
                manager.sendRequest("SUBSCRIBE", market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|T|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|O|" + AppUtils.stripMarketPrefix(symbol), 1)
            } else {
                manager.sendRequest("SUBSCRIBE", market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|T|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|B|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|O|" + AppUtils.stripMarketPrefix(symbol), 1)
            }
        }
        // Set only after a frame has been handed to the client.
        subscribed = true
    }

    /** 退订实时行情 */
    private fun unsubscribe() {
        // The branches mirror subscribe, so the same fields produce the same channel list to
        // remove.
        if (!subscribed) return
        if (securityType == 2) {
            manager.sendRequest("DELSUBSCRIBE", market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol), 1)
        } else {
            val isGreyflag = stockDetail?.detail?.greyFlag == 2
            if (isGreyflag) {
                manager.sendRequest("DELSUBSCRIBE", market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|T|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|O|" + AppUtils.stripMarketPrefix(symbol), 1)
            } else {
                manager.sendRequest("DELSUBSCRIBE", market + "|" + securityType + "|Q|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|T|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|B|" + AppUtils.stripMarketPrefix(symbol) + "," + market + "|" + securityType + "|O|" + AppUtils.stripMarketPrefix(symbol), 1)
            }
        }
        subscribed = false
    }

    // ─── 数据请求 ──────────────────────────────────────────────
    /** 拉取股票详情，成功后初始化 Tab 并通知子 Fragment */
    private fun fetchStockDetail() {
        // Uses the values read from the intent, which are unchanged by the response.
        val body = JSONObject().apply {
            put("symbol", symbol)
            put("market", market)
            put("securityType", securityType)
        }
        // The lifecycle binding ties the request stream to this activity's lifecycle.
        ApiConfig.initialize(this).getStockDetails(body)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<StockDetailsBean>(this) {
                @SuppressLint("SetTextI18n")
                override fun onData(t: StockDetailsBean) {
                    // 记录详情并初始化 Tab，通知各子 Fragment，必要时订阅 WS
                    stockDetail = t
                    // The record is stored before this check, so a response without a detail body
                    // still leaves the WebSocket handler rejecting events.
                    val data = t.detail ?: return

                    // Stored from each response.
                    precision = data.precision

                    // 证券状态文案，结果目前未使用
                    when(data.securityStatus){
                        3 -> AppUtils.getResString(this@StockDetailsActivity, R.string.s_tp)
                        6 -> AppUtils.getResString(this@StockDetailsActivity, R.string.s_lstp)
                        9 -> AppUtils.getResString(this@StockDetailsActivity, R.string.s_ts1)
                        else -> t.market?.statusStr
                    }
                    // When the record names an underlying, the pager gets that underlying's symbol
                    // and type, while warrantSymbol and warrantSecurityType keep this screen's own
                    // values. The underlying's type string goes through toInt, and a blank or null
                    // value gives 0; for example, "2" gives 2.
                    val quotaUnderlying = data.quotaUnderlying
                    if (quotaUnderlying != null){
                        val symbolStr = quotaUnderlying.symbol ?: ""
                        val securityTypeInt = quotaUnderlying.securityType?.takeIf { it.isNotBlank() }?.toInt() ?: 0
                        setupTabs(symbol = symbolStr, securityType = securityTypeInt)
                    }else{
                        setupTabs(symbol = symbol, securityType = securityType)
                    }

                    // Every successful fetch pushes the full record to each fragment, even though
                    // the tabs are built only once.
                    pagerAdapter?.quotesFragment?.updateDetails(t)
                    pagerAdapter?.newsFragment?.setStockDetail(t)
                    pagerAdapter?.userFragment?.setStockDetails(t)
                    pagerAdapter?.noticeFragment?.setDetail(t)
                    pagerAdapter?.warrantsFragment?.setDetail(t)
                    pagerAdapter?.financeFragment?.setStockDetail(t)
                    pagerAdapter?.summaryFragment?.setStockDetail(t)
                    // Subscription needs both a true hasAvailableBalance(market) and no live
                    // subscription.
                    if (AppUtils.hasAvailableBalance(market)) {
                        if (!subscribed) {
                            subscribe()
                        }
                    }
                }
                override fun onResult(t: HttpResult<Any>) {
                    // Only the quotes fragment is told, and it receives null; the stored record
                    // and the other fragments are left as they were.
                    pagerAdapter?.quotesFragment?.updateDetails(null)
                }
            })
    }

    // ─── Tab 构建与切换 ────────────────────────────────────────
    private fun setupTabs(symbol: String, securityType: Int) {
        // Only the first successful fetch builds the adapter, so its symbol, type and titles stay
        // fixed, and a later response naming a different underlying does not rebuild it.
        if (pagerAdapter == null) {
            // 适配器与 Tab 只初始化一次
            pagerAdapter = StockDetailPagerAdapter(
                fragmentManager = supportFragmentManager,
                title = tabTitles,
                symbol = symbol,
                market = market,
                securityType = securityType,
                warrantSymbol = this.symbol,
                warrantSecurityType = this.securityType,
            )
            bindingView.viewPager.adapter = pagerAdapter

            // Only English with more than six titles switches to subTabLayout. In the title table,
            // that means the seven-title HKEX case. Either layout starts on tab 0 with its title
            // drawn in fake bold.
            val isEnglishEnvironment = app.LanguagePrefs.getLanguageTag() == "en"
            if(isEnglishEnvironment && tabTitles.size > 6){
                bindingView.subTabLayout.visibility = View.VISIBLE
                bindingView.tabLayout.visibility = View.GONE
                val tabs = bindingView.subTabLayout
                tabs.setViewPager(bindingView.viewPager, tabTitles)
                bindingView.subTabLayout.currentTab = 0
                bindingView.subTabLayout.getTitleView(0).paint.isFakeBoldText = true
            }else{
                bindingView.subTabLayout.visibility = View.GONE
                bindingView.tabLayout.visibility = View.VISIBLE
                val tabs = bindingView.tabLayout
                tabs.setViewPager(bindingView.viewPager, tabTitles)
                bindingView.tabLayout.currentTab = 0
                bindingView.tabLayout.getTitleView(0).paint.isFakeBoldText = true
            }
            bindingView.viewPager.currentItem = 0
            // Setting the limit to the tab count keeps every page alive, so fragments stay created
            // and can keep receiving details and events.
            bindingView.viewPager.offscreenPageLimit = tabTitles.size
        }
    }

    /** 供子 Fragment 切换到 ViewPager 指定 Tab */
    override fun switchTab(position: Int) {
        // Passing false jumps straight to the page without a smooth scroll.
        bindingView.viewPager.setCurrentItem(position, false)
    }
    override fun refresh() {
        // The subscribed flag stops a refresh from sending a second subscribe frame.
        fetchStockDetail()
    }
    /**
     * Both callbacks reuse switchTab.
     */
    override fun select(position: Int) = switchTab(position)
    override fun onSwitch(position: Int) = switchTab(position)

    // ─── 按钮点击处理 ──────────────────────────────────────────
    /** 跳转搜索页 */
    private fun openSearch(view: View) {
        baseStartActivity(SearchActivity::class.java, false)
    }

    /** 关闭当前屏幕 */
    private fun closeScreen(view: View) {
        // Finishing passes through onPause, which sends the unsubscribe frame.
        finish()
    }
}
