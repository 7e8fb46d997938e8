/*
 * Shows a landscape detail screen for one stock, identified by symbol, market and securityType
 * from the intent extras. Each onResume fetches a detail snapshot over HTTP, fills the header, and
 * on the first response builds an eleven-tab pager of chart fragments; it then subscribes to
 * WebSocket channels for the symbol. Matching live events from EventBus refresh the header and
 * pass price, average price and time to the time-share fragment. The subscribed flag is set once a
 * SUBSCRIBE is sent and is cleared in onPause and when the network comes back up. While the socket
 * is not connected, webHandler retries every 5 seconds until the retry is cancelled.
 */
package activity

import adapter.FragmentArrayPagerAdapter
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.MyApplication
import base.BaseLandActivity
import bean.HttpResult
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.StockDetailLandBinding
import event.NetWorkStatusEvent
import event.WebSocketDetailsEvent
import fragment.FenShiFragment
import fragment.FiveDayFragment
import fragment.KLineFragment
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils
import utils.WebSocketClient
import utils.WeakHandler

/**
 * Implementing CustomAdapt lets AutoSize scale this screen from getSizeInDp and isBaseOnWidth
 * rather than from the app-wide setting.
 */
class StockDetailLandActivity : BaseLandActivity<StockDetailLandBinding>(), CustomAdapt {
    /**
     * The default holds only until the first detail response overwrites it. That happens before
     * the fragments are created, so the fragments receive the server value.
     */
    private var greyFlag = 3

    /**
     * symbol, market and securityType come from the intent. They build the subscription keys, and
     * incoming events must match all three of them.
     */
    private var symbol = ""

    private var market = ""

    private var securityType = 0

    /**
     * Only the time-share fragment receives lotSize.
     */
    private var lotSize = 1

    /**
     * The detail response and live events both write these three fields. averagePrice is amount
     * divided by volume, so amount 1,000,000 with volume 20,000 gives 50.0.
     */
    private var latestPrice = 0.0
    private var latestTime = 0L
    private var averagePrice = 0.0

    private var open = 0.0
    private var close = 0.0
    /**
     * Until a detail arrives, prices are formatted with 3 decimals. Afterwards the server's
     * precision is used.
     */
    private var precision = 3
    private val webSocketManager: WebSocketClient by lazy { WebSocketClient.getInstance() }
    /**
     * Read from the "tab" extra. It is applied only when the pager adapter is first attached.
     */
    private var tabIndex = 0
    /**
     * Titles must stay in the same order as tabFragments, because the adapter pairs them by index.
     */
    private val tabTitles by lazy {
        arrayOf(
            AppUtils.getResString(this, R.string.s_fs),
            AppUtils.getResString(this, R.string.s_wr),
            AppUtils.getResString(this, R.string.s_rk),
            AppUtils.getResString(this, R.string.s_wk),
            AppUtils.getResString(this, R.string.s_mk),
            AppUtils.getResString(this, R.string.s_nk),
            AppUtils.getResString(this, R.string.s_1f),
            AppUtils.getResString(this, R.string.s_5f),
            AppUtils.getResString(this, R.string.s_15f),
            AppUtils.getResString(this, R.string.s_30f),
            AppUtils.getResString(this, R.string.s_60f)
        )
    }
    /**
     * Reading this array creates every fragment at once. The first read happens in onData after
     * the detail fields are set, so the fragments capture those values. Later detail responses do
     * not reach fragments that already exist.
     */
    private val tabFragments by lazy {
        arrayOf<Fragment>(
            timeShareFragment,
            orderBookFragment,
            kline1Fragment,
            kline7Fragment,
            kline30Fragment,
            kline365Fragment,
            kline10Fragment,
            kline11Fragment,
            kline12Fragment,
            kline13Fragment,
            kline14Fragment
        )
    }
    /**
     * This tab also receives the previous close and lot size, and it is the one fragment fed live
     * prices from getWebSocketDetailsEvent.
     */
    private val timeShareFragment by lazy { FenShiFragment.newInstance(true, symbol, market, securityType, close, precision, lotSize, greyFlag) }
    private val orderBookFragment by lazy { FiveDayFragment.newInstance(true, symbol, market, securityType, precision, greyFlag) }
    /**
     * Every K-line tab gets the same arguments apart from the first number.
     */
    private val kline1Fragment by lazy { KLineFragment.newInstance(1, true, symbol, market, securityType, precision, greyFlag) }
    private val kline7Fragment by lazy { KLineFragment.newInstance(7, true, symbol, market, securityType, precision, greyFlag) }
    private val kline10Fragment by lazy { KLineFragment.newInstance(10, true, symbol, market, securityType, precision, greyFlag) }
    private val kline11Fragment by lazy { KLineFragment.newInstance(11, true, symbol, market, securityType, precision, greyFlag) }
    private val kline12Fragment by lazy { KLineFragment.newInstance(12, true, symbol, market, securityType, precision, greyFlag) }
    private val kline13Fragment by lazy { KLineFragment.newInstance(13, true, symbol, market, securityType, precision, greyFlag) }
    private val kline14Fragment by lazy { KLineFragment.newInstance(14, true, symbol, market, securityType, precision, greyFlag) }
    private val kline30Fragment by lazy { KLineFragment.newInstance(30, true, symbol, market, securityType, precision, greyFlag) }
    private val kline365Fragment by lazy { KLineFragment.newInstance(365, true, symbol, market, securityType, precision, greyFlag) }

    // Message 1 retries the WebSocket subscription
    private var webHandler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        when (msg.what) {
            1 -> {
                subscribeWebSocket()
            }
        }
        return@WeakHandler false
    }

    /**
     * Posts symbol, market and securityType as a JSON body. The request is bound to the activity
     * lifecycle. onResume and a network-restored event both call it.
     */
    private fun requestDetail() {
        val jsonObj = JSONObject().apply {
            this["symbol"] = symbol
            this["market"] = market
            this["securityType"] = securityType
        }
        ApiConfig.initialize(this).getStockDetails(jsonObj)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle<HttpResult<StockDetailsBean>>())
            .subscribe(object : BaseSubscriber<StockDetailsBean>(this) {
                override fun onData(t: StockDetailsBean) {
                    // A response without detail is dropped entirely: no fields change, nothing on
                    // screen updates and nothing is subscribed.
                    val bean = t.detail ?: return
                    greyFlag = bean.greyFlag
                    open = bean.open
                    close = bean.close
                    precision = bean.precision
                    latestPrice = bean.latestPrice
                    latestTime = bean.latestTime
                    // A zero or negative volume yields 0.0 instead of a division by zero.
                    averagePrice = if (bean.volume > 0) bean.amount / bean.volume else 0.0
                    lotSize = bean.lotSize

                    // The adapter is built only once. Later responses update only the text and
                    // colors. offscreenPageLimit equals the tab count, so all eleven fragments
                    // stay attached.
                    if (bindingView.viewPager.adapter == null) {
                        bindingView.viewPager.offscreenPageLimit = tabFragments.size
                        bindingView.viewPager.adapter = FragmentArrayPagerAdapter(
                            supportFragmentManager,
                            tabFragments,
                            tabTitles
                        )
                        bindingView.tabLayout.setViewPager(bindingView.viewPager, tabTitles)
                        bindingView.viewPager.currentItem = tabIndex
                    }

                    bindingView.boldTextOne.text = bean.name
                    bindingView.textOne.text = AppUtils.stripMarketPrefix(bean.symbol)
                    AppUtils.setRichText(
                        bindingView.tvPrice,
                        AppUtils.formatDoubleByPrecision(bean.latestPrice, precision)
                    )
                    // signPrefix receives the same chg value, so the prefix follows the sign of
                    // the number shown.
                    bindingView.tvChg.text = "${AppUtils.signPrefix(bean.chg)}${
                        AppUtils.formatDoubleByPrecision(bean.chg, precision)
                    }"
                    // gain is a fraction. For example, 0.0123 becomes 1.23 before formatting, and
                    // then "%" is appended.
                    bindingView.tvGain.text = "${AppUtils.signPrefix(bean.gain)}${
                        AppUtils.formatPrice2Grouped(bean.gain * 100)
                    }%"

                    // The color follows the sign of gain: color_zhang above zero, color_die below
                    // zero, and color_afb0 at exactly zero.
                    if (bean.gain > 0) {
                        bindingView.tvPrice.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_zhang
                            )
                        )
                        bindingView.tvChg.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_zhang
                            )
                        )
                        bindingView.tvGain.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_zhang
                            )
                        )
                    } else if (bean.gain < 0) {
                        bindingView.tvPrice.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_die
                            )
                        )
                        bindingView.tvChg.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_die
                            )
                        )
                        bindingView.tvGain.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_die
                            )
                        )
                    } else {
                        bindingView.tvPrice.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_afb0
                            )
                        )
                        bindingView.tvChg.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_afb0
                            )
                        )
                        bindingView.tvGain.setTextColor(
                            AppUtils.getSkinColor(
                                this@StockDetailLandActivity,
                                R.color.color_afb0
                            )
                        )
                    }

                    // The badge text comes from marketToCountryCode. The background is chosen by
                    // exact string match on "HKEX" or "US", with one background for every other
                    // market.
                    bindingView.tvMarket.text = AppUtils.marketToCountryCode(bean.market)
                    when (bean.market) {
                        "HKEX" -> {
                            bindingView.tvMarket.setBackgroundResource(R.drawable.df_radius_6mm)
                        }
                        "US" -> {
                            bindingView.tvMarket.setBackgroundResource(R.drawable.radius_6mm_006)
                        }
                        else -> {
                            bindingView.tvMarket.setBackgroundResource(R.drawable.radius_6mm_94)
                        }
                    }
                    //最高
                    bindingView.textFive.text = AppUtils.formatDoubleByPrecision(bean.high, precision)
                    // textSeven shows the open value just stored in the field, and textEight shows
                    // the previous close.
                    bindingView.textSeven.text = AppUtils.formatDoubleByPrecision(open, precision)
                    //最低
                    bindingView.textSix.text = AppUtils.formatDoubleByPrecision(bean.low, precision)
                    bindingView.textEight.text = AppUtils.formatDoubleByPrecision(bean.close, precision)

                    bindingView.compatText.text = AppUtils.formatAmountWithUnit(
                        this@StockDetailLandActivity,
                        bean.volume
                    )
                    bindingView.boldTextThree.text = AppUtils.formatAmountWithUnit(
                        this@StockDetailLandActivity,
                        bean.amount
                    )

                    // High, low and open are each colored against the previous close. Close,
                    // volume and amount keep their layout colors.
                    setPriceColor(bean.high, bean.close, bindingView.textFive)
                    setPriceColor(bean.low, bean.close, bindingView.textSix)
                    setPriceColor(open, bean.close, bindingView.textSeven)

                    // Subscribing only happens when hasAvailableBalance returns true for this
                    // market. Otherwise the screen shows the snapshot without live updates.
                    if (AppUtils.hasAvailableBalance(market)) {
                        subscribeWebSocket()
                    }
                }

                override fun onResult(t: HttpResult<Any>) {
                    // 不处理
                }
            })
    }

    /**
     * Stops a second SUBSCRIBE from being sent while one is active. Only unsubscribeWebSocket and
     * netConnect reset it.
     */
    private var subscribed = false

    /**
     * First cancels any queued retry, so at most one is ever pending, and returns early if already
     * subscribed. When connected, it sends a single SUBSCRIBE. With market "US", type 1 and
     * stripped symbol "ABC", the key list is "US|1|Q|ABC,US|1|T|ABC,US|1|B|ABC,US|1|O|ABC". Type 2
     * gets only the Q key.
     */
    private fun subscribeWebSocket() {
        webHandler?.removeMessages(1)
        if (subscribed) return
        if (webSocketManager.getState() == WebSocketClient.ConnectState.CONNECT_SUCCESS) {
            LogUtils.info("----webSocket：已连接")
            if (securityType == 2) {
                webSocketManager.sendRequest(
                    "SUBSCRIBE", "${market}|${securityType}|Q|${
                        AppUtils.stripMarketPrefix(
                            symbol
                        )
                    }", 1
                )
            } else {
                webSocketManager.sendRequest(
                    "SUBSCRIBE",
                    "${market}|${securityType}|Q|${AppUtils.stripMarketPrefix(symbol)},${market}|${securityType}|T|${AppUtils.stripMarketPrefix(symbol)},${market}|${securityType}|B|${
                        AppUtils.stripMarketPrefix(
                            symbol
                        )
                    },${market}|${securityType}|O|${
                        AppUtils.stripMarketPrefix(
                            symbol
                        )
                    }", 1
                )
            }
            subscribed = true
        } else {
            // When the state is anything other than CONNECTING it calls reconnect, and while
            // CONNECTING it calls disconnect. Either way, message 1 re-runs this method after 5000
            // ms.
            LogUtils.error("----webSocket:未连接，延迟订阅")
            if (webSocketManager.getState() != WebSocketClient.ConnectState.CONNECTING) {
                webSocketManager.reconnect()
            } else {
                webSocketManager.disconnect()
            }
            webHandler?.sendEmptyMessageDelayed(1, 5000)
        }
    }

    /**
     * Sends DELSUBSCRIBE for the same keys that subscribeWebSocket builds, without checking the
     * connection state, and always clears the flag.
     */
    private fun unsubscribeWebSocket() {
        // Removes only the Q channel for type 2, and Q, T, B and O for other types.
        if (securityType == 2) {
            webSocketManager.sendRequest(
                "DELSUBSCRIBE",
                "${market}|${securityType}|Q|${AppUtils.stripMarketPrefix(symbol)}",
                1
            )
        } else {
            webSocketManager.sendRequest(
                "DELSUBSCRIBE",
                "${market}|${securityType}|Q|${AppUtils.stripMarketPrefix(symbol)},${market}|${securityType}|T|${AppUtils.stripMarketPrefix(symbol)},${market}|${securityType}|B|${AppUtils.stripMarketPrefix(symbol)},${market}|${securityType}|O|${
                    AppUtils.stripMarketPrefix(
                        symbol
                    )
                }", 1
            )
        }
        subscribed = false
    }

    /**
     * Compares num with the previous close: color_zhang when higher, color_die when lower,
     * color_afb0 when equal. onData uses it for high, low and open.
     */
    fun setPriceColor(num: Double, close: Double, view: TextView) {
        if (num > close) {
            view.setTextColor(
                AppUtils.getSkinColor(
                    this@StockDetailLandActivity,
                    R.color.color_zhang
                )
            )
        } else if (num < close) {
            view.setTextColor(
                AppUtils.getSkinColor(
                    this@StockDetailLandActivity,
                    R.color.color_die
                )
            )
        } else {
            view.setTextColor(
                AppUtils.getSkinColor(
                    this@StockDetailLandActivity,
                    R.color.color_afb0
                )
            )
        }
    }

    /**
     * On the main thread, every call re-applies AutoSize's density conversion with a 1080 size.
     * The false argument makes the scaling based on height. On other threads the resources are
     * returned unchanged.
     */
    override fun getResources(): Resources {
        if (MyApplication.isOnMainThread()) {
            AutoSizeCompat.autoConvertDensity(super.getResources(), 1080f, false)
        }
        return super.getResources()
    }

    /**
     * Acts only on events whose symbol, market and securityType all match. securityType is
     * compared as text against the event's value. Finishing activities are skipped, and the update
     * runs on the UI thread.
     */
    @Subscribe
    @SuppressLint("SetTextI18n")
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        val mWebSocketBean = event.mWebSocketBean
        if (symbol == mWebSocketBean.symbol && market == mWebSocketBean.market && "${securityType}" == mWebSocketBean.securityType) {
            if (isFinishing) return
            runOnUiThread {
                latestTime = mWebSocketBean.latestTime.toLong()
                latestPrice = mWebSocketBean.latestPrice
                // Here only a volume of exactly zero is guarded, whereas onData also excludes
                // negative volume.
                averagePrice = if (mWebSocketBean.volume != 0.0) mWebSocketBean.amount / mWebSocketBean.volume else 0.0
                bindingView.tvPrice.text = AppUtils.formatDoubleByPrecision(latestPrice, precision)
                // Change and gain are computed from the event's own close. For example, price 10.5
                // with close 10.0 gives chg 0.5 and gain 0.05, shown as 5 through
                // formatPrice2Grouped. A close of 0 gives gain 0 and the neutral color.
                val chg = latestPrice - mWebSocketBean.close
                bindingView.tvChg.text =
                    "${AppUtils.signPrefix(chg)}${AppUtils.formatDoubleByPrecision(chg, precision)}"
                val gain = if (mWebSocketBean.close != 0.0) chg / mWebSocketBean.close else 0.0
                bindingView.tvGain.text =
                    "${AppUtils.signPrefix(gain)}${AppUtils.formatPrice2Grouped(gain * 100)}%"
                if (gain > 0) {
                    bindingView.tvPrice.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_zhang
                        )
                    )
                    bindingView.tvChg.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_zhang
                        )
                    )
                    bindingView.tvGain.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_zhang
                        )
                    )
                    bindingView.tvGain.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_zhang
                        )
                    )
                } else if (gain < 0) {
                    bindingView.tvPrice.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_die
                        )
                    )
                    bindingView.tvChg.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_die
                        )
                    )
                    bindingView.tvGain.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_die
                        )
                    )
                } else {
                    bindingView.tvPrice.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_afb0
                        )
                    )
                    bindingView.tvChg.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_afb0
                        )
                    )
                    bindingView.tvGain.setTextColor(
                        AppUtils.getSkinColor(
                            this@StockDetailLandActivity,
                            R.color.color_afb0
                        )
                    )
                }
                bindingView.compatText.text = AppUtils.formatAmountWithUnit(
                    this@StockDetailLandActivity,
                    mWebSocketBean.volume
                )
                bindingView.boldTextThree.text = AppUtils.formatAmountWithUnit(
                    this@StockDetailLandActivity,
                    mWebSocketBean.amount
                )
                // Reading timeShareFragment creates it if no detail response has done so yet,
                // using the field values held at that moment.
                timeShareFragment.onPriceUpdate(latestPrice, averagePrice, latestTime)
            }
        }
    }

    /**
     * A null event or any status other than 1 is ignored. Status 1 clears the flag and refetches,
     * so onData can subscribe again on the new connection.
     */
    @Subscribe
    fun netConnect(event: NetWorkStatusEvent?) {
        if (event?.status == 1) {
            subscribed = false
            requestDetail()
        }
    }

    /**
     * Used together with isBaseOnWidth returning false, this makes AutoSize treat 1080 as the
     * design height.
     */
    override fun getSizeInDp(): Float = 1080f

    override fun isBaseOnWidth(): Boolean = false

    /**
     * Extras are read before any request runs, because onResume follows onCreate and needs them. A
     * missing symbol or market becomes an empty string, and a missing securityType becomes 0. The
     * status bar height is added as left padding to both the tabs and the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_stock_detail_land)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        getIntentExtras().apply {
            symbol = getString("symbol").orEmpty()
            market = getString("market").orEmpty()
            securityType = getInt("securityType")
            tabIndex = getInt("tab", 0)
        }

        bindingView.icon.setOnClickListener { finish() }
        bindingView.viewPager.setCanScrollable(false)
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        bindingView.tabLayout.setPadding(statusBarHeight, 0, 0, 0)
        bindingView.viewPager.setPadding(statusBarHeight, 0, 0, 0)
    }

    /**
     * Drops all pending messages and nulls the handler, so no retry can run after destruction. The
     * safe-call uses elsewhere then do nothing.
     */
    override fun onDestroy() {
        webHandler?.removeCallbacksAndMessages(null)
        webHandler = null
        super.onDestroy()
    }

    /**
     * The retry is cancelled before unsubscribing, so a queued message cannot resubscribe while
     * the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        webHandler?.removeMessages(1)
        unsubscribeWebSocket()
    }


    /**
     * Refetches on every resume. Because onPause cleared the flag, onData will send a fresh
     * SUBSCRIBE.
     */
    override fun onResume() {
        super.onResume()
        requestDetail()
    }
}
