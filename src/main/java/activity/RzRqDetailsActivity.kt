/*
 * Shows the margin details page for one stock passed in the intent as a serialized detail bean.
 * The page has a price header, panels whose labels depend on the bean's financing and
 * short-selling flags, rates fetched from the server, and an expandable list of title and content
 * entries. onCreate runs initViews before loadDetails. That order matters because initViews reads
 * the bean and sets supportFinance and supportShort, which the response handler in loadDetails
 * uses to choose which views get which rates. Pushed WebSocketDetailsEvent objects refresh and
 * recolour the header, and onClick opens login, trading, currency exchange, a web page or the
 * margin page. Without a bean, the data paths stop early.
 */
package activity

import adapter.RzRqDetailsAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.RzRqContetnBean
import bean.RzRqDetailsBean
import bean.RzRqInfoListBean
import bean.RzRqTitleBean
import bean.StockDetailsBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.entity.node.BaseNode
import com.galdalix.R
import com.galdalix.databinding.RzrqDetailsBinding
import com.orhanobut.hawk.Hawk
import event.WebSocketDetailsEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import popWindow.AssetPopWindow
import utils.AppUtils

/**
 * Holds the stock bean for its whole lifetime, and implements the click listener so one onClick
 * serves every registered view.
 */
class RzRqDetailsActivity : BaseActivity<RzrqDetailsBinding>(), View.OnClickListener {
    /**
     * Read from the "type" extra and only forwarded unchanged as "type" when RzRqActivity is
     * opened.
     */
    private var pageType = 0
    /**
     * Both flags start false and are set once in initViews from the bean. They pick the panel
     * layout there, and they decide which rates land in which views when getMarginInfo answers.
     */
    private var supportFinance = false
    private var supportShort = false
    /**
     * Null when the intent has no "bean" extra. Every handler checks it first and does nothing
     * without it.
     */
    private var stockDetail: StockDetailsBean.DetailBean? = null

    /**
     * Lazy, so it is built on first use in initViews when it is attached to the RecyclerView. The
     * getMarginRelated answer later replaces its whole list.
     */
    private val adapter by lazy { RzRqDetailsAdapter() }
    /**
     * Lazy, so the dismiss calls in onClick create it if nothing has touched it yet.
     */
    private val popWindow by lazy { AssetPopWindow(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_rzrqdetails)
        // initViews must run first because it fills stockDetail and the two support flags that
        // loadDetails and its callbacks read.
        initViews()
        loadDetails()
    }

    /**
     * The view updates are moved onto the UI thread below, since the event may be posted from
     * another thread. Events are ignored until a bean exists.
     */
    @Subscribe
    fun getWebSocketDetailsEvent(event: WebSocketDetailsEvent) {
        stockDetail?.let {
            runOnUiThread {
                val webSocketBean = event.mWebSocketBean
                // The pushed latest price is formatted with formatPrice2Grouped here, while
                // initViews formats the same view with the bean's precision.
                bindingView.fakeBoldFooterView.text =
                    AppUtils.formatPrice2Grouped(webSocketBean.latestPrice)
                bindingView.titleView.text =
                    AppUtils.signPrefix(webSocketBean.chg) + AppUtils.formatPrice2Grouped(
                        webSocketBean.chg
                    )

                // The percentage uses the pushed latestPrice. The difference is rounded to the
                // stock's precision before dividing.
                // Example: 10.50 held, close 10.00, precision 2 gives "0.50", so 0.05, passed on
                // as 5 before the "%" is added.
                val dChg = AppUtils.formatDoubleByPrecision(
                    webSocketBean.latestPrice - webSocketBean.close,
                    it.precision
                )
                // A Double divided by a zero close gives Infinity or NaN instead of throwing. So
                // the quotient is computed first and then replaced by 0.0 when close is 0.
                var changePercent = dChg.toDouble() / webSocketBean.close
                if (webSocketBean.close == 0.0) {
                    changePercent = 0.0
                }
                bindingView.fakeBoldLabelView.text =
                    AppUtils.signPrefix(changePercent) + AppUtils.formatNumberAuto(changePercent * 100) + "%"
                // Colour rule shared with initViews: chg above 0 takes color_zhang, below 0 takes
                // color_die, and exactly 0 takes color_afb0 with icon_ping. The colour follows
                // chg, not the percentage computed above.
                if (webSocketBean.chg > 0) {
                    bindingView.fakeBoldFooterView.setTextColor(
                        AppUtils.getSkinColor(
                            this,
                            R.color.color_zhang
                        )
                    )
                    bindingView.titleView.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
                    bindingView.fakeBoldLabelView.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
                    // A getUpDown() value of 0 selects icon_hz for a rise and icon_ld for a fall.
                    // Any other value swaps them to icon_lz and icon_hd.
                    if (UpDownPrefs.getUpDown() == 0) {

                        bindingView.imageIcon.setImageResource(R.mipmap.icon_hz)

                    } else {

                        bindingView.imageIcon.setImageResource(R.mipmap.icon_lz)

                    }
                } else if (webSocketBean.chg < 0) {
                    bindingView.fakeBoldFooterView.setTextColor(
                        AppUtils.getSkinColor(
                            this,
                            R.color.color_die
                        )
                    )
                    bindingView.titleView.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
                    bindingView.fakeBoldLabelView.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
                    if (UpDownPrefs.getUpDown() == 0) {

                        bindingView.imageIcon.setImageResource(R.mipmap.icon_ld)

                    } else {

                        bindingView.imageIcon.setImageResource(R.mipmap.icon_hd)

                    }
                } else {
                    bindingView.fakeBoldFooterView.setTextColor(
                        AppUtils.getSkinColor(
                            this,
                            R.color.color_afb0
                        )
                    )
                    bindingView.titleView.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
                    bindingView.fakeBoldLabelView.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
                    bindingView.imageIcon.setImageResource(R.mipmap.icon_ping)

                }
            }
        }
    }

    override fun onClick(v: View) {
        // Every branch needs the bean, so taps made before it is known are dropped.
        stockDetail ?: return
        when (v.id) {
            // 交易
            R.id.jy -> {
                // When not logged in, LoginActivity opens and the account check is skipped.
                if (!isLogin()) {
                    baseStartActivity(LoginActivity::class.java, false)
                    return
                }
                // A logged-in user with an open account goes straight to startFirmBargain.
                // Otherwise MainActivity opens with type 2 and isskip true.
                if (UserSession.isAccountOpen){
                    startFirmBargain()
                } else {
                    val bundle = Bundle().apply {
                        putInt("type", 2)
                        putBoolean("isskip", true)
                    }
                    baseStartActivity(MainActivity::class.java, bundle, true)
                }
            }

            //融资融券
            R.id.rzrq -> {
                // Passes pageType on exactly as it was read from the intent.
                val bundle = Bundle().apply {
                    putInt("type", pageType)
                }
                baseStartActivity(RzRqActivity::class.java, bundle, false)
            }

            R.id.ljgd -> {
                // Builds the H5 address from the base URL plus the session token, the language
                // tag, a fixed android platform and the current theme, joined as query parameters.
                val url = ApiConfig.getBaseH5Url() +
                        "app_page/question_query.html?token=" + UserSession.getToken() +
                        "&lang=" + LanguagePrefs.getLanguageTag() +
                        "&platform=android&bg=" + ThemePrefs.getTheme()
                val bundle = Bundle().apply {
                    putString("url", url)
                }
                baseStartActivity(WebViewActivity::class.java, bundle, false)
            }

            // 货币兑换
            R.id.hbdh -> {
                // Closes the pop-up before the next page opens. The lazy property creates it first
                // if it was never used.
                popWindow.dismiss()
                stockDetail?.also {
                    val bundle = Bundle().apply {
                        // Maps market to the exchange type: HKEX gives 2, US gives 1, and any
                        // other market, including null, gives 4.
                        putInt(
                            "type", when (stockDetail?.market) {
                                "HKEX" -> 2
                                "US" -> 1
                                else -> 4
                            }
                        )
                    }
                    baseStartActivity(CurrencyExchangeActivity::class.java, bundle, false)
                }
            }
            R.id.jxjy -> {
                popWindow.dismiss()
                stockDetail?.also {
                    // Unlike startFirmBargain, this passes the bean's own securityType instead of
                    // a fixed 1.
                    val bundle = Bundle().apply {
                        putString("symbol", it.symbol)
                        putString("market", it.market)
                        putInt("securityType", it.securityType)
                        putInt("type", 1)
                    }
                    baseStartActivity(FirmBargainActivity::class.java, bundle, false)
                }
            }
        }
    }

    private fun initViews() {
        // intentExtras comes from BaseActivity. "from" is only used to pick the title bar text
        // when both flags are set.
        val bundle = intentExtras
        val from = bundle.getString("from")
        pageType = bundle.getInt("type")
        // The cast is to a nullable type, so a missing extra yields null instead of throwing. A
        // value of another type would still fail the cast.
        stockDetail = bundle.getSerializable("bean") as StockDetailsBean.DetailBean?
        bindingView.includedTitleBar.frameLayout.setOnClickListener { v: View? ->
            this.closePage(
                this,
                v
            )
        }
        // Runs before the null check, so the s_kh text appears even when no bean was passed.
        if (!UserSession.isAccountOpen) bindingView.nameView.text =
            AppUtils.getStringRes(this, R.string.s_kh)

        // Without a bean, the page keeps only the title bar handler and this text. No header,
        // panels, click listeners or adapter are set up.
        stockDetail ?: return

        // A null flag counts as false. When both flags are false, the page falls into the last
        // layout branch below.
        supportFinance = stockDetail?.isSupportFinance ?: false
        supportShort = stockDetail?.isSupportShort ?: false
        bindingView.closeView.text = stockDetail?.name
        bindingView.statusView.text = stockDetail?.symbol

        // Falls back to precision -1 if the bean has none. What formatDoubleByPrecision does with
        // that value is its own rule.
        bindingView.fakeBoldFooterView.text =
            AppUtils.formatDoubleByPrecision(stockDetail?.latestPrice ?: 0.0, stockDetail?.precision ?: -1)
        bindingView.titleView.text =
            AppUtils.signPrefix(stockDetail?.chg ?: 0.0) + AppUtils.formatPrice2Grouped(
                stockDetail?.chg ?: 0.0
            )

        // gain is treated as a fraction, so 0.0523 becomes 5.23 before grouping and the % sign.
        bindingView.fakeBoldLabelView.text =
            AppUtils.signPrefix(stockDetail?.gain ?: 0.0) + AppUtils.formatPrice2Grouped((stockDetail?.gain ?: 0.0) * 100) + "%"

        // Same colour and icon rule as the push handler, here keyed on the bean's chg, with null
        // counting as 0.
        if ((stockDetail?.chg ?: 0.0) > 0) {
            bindingView.fakeBoldFooterView.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
            bindingView.titleView.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
            bindingView.fakeBoldLabelView.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
            if (UpDownPrefs.getUpDown() == 0) {
                bindingView.imageIcon.setImageResource(R.mipmap.icon_hz)
            } else {
                bindingView.imageIcon.setImageResource(R.mipmap.icon_lz)
            }
        } else if ((stockDetail?.chg ?: 0.0) < 0) {
            bindingView.fakeBoldFooterView.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.titleView.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.fakeBoldLabelView.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            if (UpDownPrefs.getUpDown() == 0) {
                bindingView.imageIcon.setImageResource(R.mipmap.icon_ld)
            } else {
                bindingView.imageIcon.setImageResource(R.mipmap.icon_hd)
            }
        } else {
            bindingView.fakeBoldFooterView.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
            bindingView.titleView.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
            bindingView.fakeBoldLabelView.setTextColor(AppUtils.getSkinColor(this, R.color.color_afb0))
            bindingView.imageIcon.setImageResource(R.mipmap.icon_ping)
        }

        if (supportFinance && supportShort) {
            // With both flags, the financing rows come first and highView and lowView are
            // labelled. Only a "from" of "RZ" shows the combined title; any other value shows the
            // short title.
            bindingView.panelOne.visibility = View.VISIBLE
            bindingView.panelTwo.visibility = View.VISIBLE
            bindingView.panelThree.visibility = View.VISIBLE
            bindingView.panelFour.visibility = View.VISIBLE
            bindingView.panelFive.visibility = View.VISIBLE
            bindingView.panelSix.visibility = View.VISIBLE

            bindingView.codeView.text = AppUtils.getStringRes(this, R.string.s_rzbzjl)
            bindingView.priceView.text = AppUtils.getStringRes(this, R.string.s_rqbzjl)
            bindingView.changeView.text = AppUtils.getStringRes(this, R.string.s_rzwcbzjl)
            bindingView.volumeView.text = AppUtils.getStringRes(this, R.string.s_rqwcbzjl)
            bindingView.highView.text = AppUtils.getStringRes(this, R.string.s_mkckll)
            bindingView.lowView.text = AppUtils.getStringRes(this, R.string.s_mkcsy)
            bindingView.includedTitleBar.textSecond.text =
                AppUtils.getStringRes(this, if ("RZ" == from) R.string.s_rzrqxx else R.string.s_rqxx)
            bindingView.labelOne.text = AppUtils.getStringRes(this, R.string.s_zcrzmcrqmc)
        } else if (supportFinance) {
            bindingView.panelOne.visibility = View.VISIBLE
            bindingView.panelTwo.visibility = View.VISIBLE
            bindingView.panelThree.visibility = View.GONE
            bindingView.panelFour.visibility = View.GONE
            bindingView.panelFive.visibility = View.GONE
            bindingView.panelSix.visibility = View.GONE

            bindingView.codeView.text = AppUtils.getStringRes(this, R.string.s_rzbzjl)
            bindingView.priceView.text = AppUtils.getStringRes(this, R.string.s_rzwcbzjl)
            bindingView.includedTitleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_rzxx)
            bindingView.labelOne.text = AppUtils.getStringRes(this, R.string.s_zcrzmr)
        } else {
            bindingView.panelOne.visibility = View.VISIBLE
            bindingView.panelTwo.visibility = View.VISIBLE
            bindingView.panelThree.visibility = View.VISIBLE
            bindingView.panelFour.visibility = View.VISIBLE
            bindingView.panelFive.visibility = View.VISIBLE
            bindingView.panelSix.visibility = View.VISIBLE


            bindingView.codeView.text = AppUtils.getStringRes(this, R.string.s_rqbzjl)
            bindingView.priceView.text = AppUtils.getStringRes(this, R.string.s_rqwcbzjl)
            bindingView.changeView.text = AppUtils.getStringRes(this, R.string.s_mkckll)
            bindingView.volumeView.text = AppUtils.getStringRes(this, R.string.s_mkcsy)
            bindingView.includedTitleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_rqxx)
            bindingView.labelOne.text = AppUtils.getStringRes(this, R.string.s_zcrqmc)

        }

        // Clicks on these three views go to onClick, which dispatches on the view id.
        bindingView.remarkView.setOnClickListener(this)
        bindingView.nameView.setOnClickListener(this)
        bindingView.openView.setOnClickListener(this)

        // A vertical linear layout for the node adapter, whose data arrives later from
        // getMarginRelated.
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter
    }

    /**
     * US stocks open trading only when the Hawk key isSupportUS is true, which defaults to false
     * when absent; otherwise a toast is shown. Other markets always open FirmBargainActivity, and
     * securityType is sent as 1 in both paths.
     */
    private fun startFirmBargain() {
        stockDetail?.apply {
            if (market == "US") {
                if (Hawk.get("isSupportUS", false)) {
                    val bundle = Bundle().apply {
                        putString("symbol", symbol)
                        putString("market", market)
                        putInt("securityType", 1)
                        putInt("type", 1)
                    }
                    baseStartActivity(FirmBargainActivity::class.java, bundle, false)
                } else {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@RzRqDetailsActivity, R.string.s_bzcmgjy))
                }
            } else {
                val bundle = Bundle().apply {
                    putString("symbol", symbol)
                    putString("market", market)
                    putInt("securityType", 1)
                    putInt("type", 1)
                }
                baseStartActivity(FirmBargainActivity::class.java, bundle, false)
            }

        }
    }


    //查询详情
    private fun loadDetails() {
        stockDetail ?: return
        // Two independent requests send the same symbol, market and securityType. Their answers
        // may arrive in either order, and each fills separate views.
        ApiConfig.initialize(this).getMarginInfo(
            JSONObject().apply {
                this["symbol"] = stockDetail?.symbol
                this["market"] = stockDetail?.market
                this["securityType"] = stockDetail?.securityType
            }
        )
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<RzRqDetailsBean>(this) {
                @SuppressLint("SetTextI18n")
                override fun onData(t: RzRqDetailsBean) {
                    // A response without detail leaves the rate views as the layout had them.
                    val detailInfo = t.detail ?: return
                    // The branches mirror the layouts in initViews, and a bean with neither flag
                    // matches none of them. Each rate is a fraction turned into a percent by
                    // multiplying decimal strings, so buyLongRate 0.35 times "100.0" gives 35
                    // before formatNumberAuto and the % sign.
                    when {
                        supportFinance && !supportShort -> {
                            bindingView.prevCloseView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.buyLongRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"

                            bindingView.turnoverView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.buyLongKeepRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"
                        }

                        // Both flags: the six rows are buy-long rate, short-sell rate, buy-long
                        // keep rate, short-sell keep rate, short-sell fee rate, then the surplus
                        // amount.
                        supportFinance && supportShort -> {
                            bindingView.prevCloseView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.buyLongRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"
                            bindingView.turnoverView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.shortSellRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"
                            bindingView.marginView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.buyLongKeepRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"
                            bindingView.balanceView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.shortSellKeepRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"
                            bindingView.dateView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.shortSellFeeRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"
                            // shortSellSurplus is an amount, so it is formatted with a unit rather
                            // than scaled to a percentage.
                            bindingView.timeView.text =
                                AppUtils.formatAmountWithUnit(this@RzRqDetailsActivity, detailInfo.shortSellSurplus)
                        }

                        // Short only: three rates go to the first three rows and the surplus
                        // amount goes to the fourth.
                        !supportFinance && supportShort -> {
                            bindingView.prevCloseView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.shortSellRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"

                            bindingView.turnoverView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.shortSellKeepRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"
                            bindingView.marginView.text =
                                AppUtils.formatNumberAuto(
                                    AppUtils.multiplyStrings(
                                        detailInfo.shortSellFeeRate.toString(),
                                        "100.0"
                                    )
                                ) + "%"
                            bindingView.balanceView.text = AppUtils.formatAmountWithUnit(this@RzRqDetailsActivity, detailInfo.shortSellSurplus)
                        }
                    }
                }

                // Left empty, so only onData updates the views.
                override fun onResult(t: HttpResult<Any>) {}
            })


        ApiConfig.initialize(this).getMarginRelated(
            JSONObject().apply {
                this["symbol"] = stockDetail?.symbol
                this["market"] = stockDetail?.market
                this["securityType"] = stockDetail?.securityType
            }
        )
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<RzRqInfoListBean>(this) {
                override fun onData(t: RzRqInfoListBean) {
                    // A null list leaves the adapter unchanged, while an empty list clears it.
                    if (null != t.list) {
                        val list = ArrayList<BaseNode>()
                        var i = 0
                        val len = t.list.size

                        // Each item becomes a title node with exactly one content child. For
                        // example, three items give three title nodes, each holding one
                        // RzRqContetnBean built from that item's content.
                        while (i < len) {
                            val list2: MutableList<BaseNode> = ArrayList()
                            list2.add(RzRqContetnBean(t.list[i].content))
                            list.add(RzRqTitleBean(list2, t.list[i].title))
                            i++
                        }
                        // setList replaces every node shown before.
                        adapter.setList(list)
                    }
                }

                override fun onResult(t: HttpResult<Any>) {}
            })
    }

    /**
     * Bound to the title bar's frame layout, and finishes the activity it is given.
     */
    private fun closePage(activity: RzRqDetailsActivity, view: View?) {
        activity.finish()
    }
}
