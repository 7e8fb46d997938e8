/*
 * Drives a market overview screen for one market chosen by the "type" argument: 0 is sent as HK, 1
 * as US, and anything else as CN. On resume and on pull-to-refresh it requests the headline
 * indexes, the gain distribution and the plate lists. The index response fills three quote cards
 * and one shared line chart. For HK and US only, it then opens a websocket quote subscription,
 * whose pushes arrive through EventBus and recolour the cards in place. chartTab holds the
 * selected index: it picks which line is drawn thicker and which index a chart tap opens. A
 * WeakHandler carries the delayed subscription retries, and onPause sends the matching
 * unsubscribe.
 */
package fragment

import activity.IPOActivity
import activity.MarkHotHYActivity
import activity.MarkHotStockActivity
import activity.RankListActivity
import activity.RzRqActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import activity.WarrantsCentreActivity

import adapter.MarketHotPagerAdapter
import adapter.MarketTopPagerAdapter
import adapter.MenuPageAdapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.viewpager.widget.ViewPager

import app.UpDownPrefs

import base.BaseFragment

import bean.GainDistributeBean
import bean.HttpResult
import bean.MarkTopBean
import bean.MarkTopListBean
import bean.MenuBean
import bean.WebSocketBean

import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.StockIndexBean
import com.github.mikephil.charting.data.StockIndexBean.ListBeanX
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.stockChart.StockYAxisRenderer
import com.github.mikephil.charting.utils.DisplayUtils
import com.galdalix.R
import com.galdalix.databinding.BaseMarketBinding
import com.galdalix.databinding.MarketHkBinding
import com.orhanobut.hawk.Hawk

import event.WebSocketMarkerEvent

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import java.text.DecimalFormat

import org.greenrobot.eventbus.Subscribe

import popWindow.GuidePopWindow

import razerdp.basepopup.BasePopupWindow

import valneTro.activity.ZnxgActivity

import utils.AppUtils.formatDoubleByPrecision
import utils.AppUtils.formatGroupedAuto
import utils.AppUtils.formatPrice2Grouped
import utils.AppUtils.getColorFromContext
import utils.AppUtils.getColorRes
import utils.AppUtils.getScreenWidth
import utils.AppUtils.getSkinColor
import utils.AppUtils.getStringRes
import utils.AppUtils.hasAvailableBalance
import utils.AppUtils.signPrefix
import utils.AppUtils.stripMarketPrefix
import utils.LogUtils
import utils.WeakHandler
import utils.WebSocketClient

class MarketFragment : BaseFragment<MarketHkBinding>(), View.OnClickListener {
    /**
     * Plate page selection: setupPager stores page index + 1, so 1 is the industry list (requested
     * with plateType 1) and 2 is the concept list (requested with plateType 2).
     */
    private var plateType = 0
    /**
     * Selected index, 0 to 2. It is written by the index cards and by the hot-stock tab strip. The
     * chart tap, the "more" screen and the line colours all read it.
     */
    private var chartTab = 0
    private var marketType: Int = 0
    private var leftSecurityType = 0
    private var centerSecurityType = 0
    private var rightSecurityType = 0
    /**
     * Handles the delayed messages dispatched by dispatchMessage. onDestroy sets it to null, so
     * every later handler?. call does nothing.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!, Handler.Callback { msg ->
        dispatchMessage(msg)
    })
    private val mManager: WebSocketClient by lazy {
        WebSocketClient.getInstance()
    }
    /**
     * The left, center and right fields mirror indexStocks[0], [1] and [2]. They are filled only
     * when the index response has exactly three entries.
     */
    private var leftSymbol: String = ""
    private var centerSymbol: String = ""
    private var rightSymbol: String = ""
    private var leftMarket: String = ""
    private var centerMarket: String = ""
    private var rightMarket: String = ""
    /**
     * Decimal places used when formatting pushed prices for each card. The value defaults to 2
     * when the response gives no precision.
     */
    private var leftPrecision: Int = 2
    private var centerPrecision: Int = 2
    private var rightPrecision: Int = 2
    /**
     * Line data sets for the shared index chart. They are cleared and rebuilt on every complete
     * index response, one per index, in index order.
     */
    private val lineDataSets: java.util.ArrayList<ILineDataSet> by lazy {
        java.util.ArrayList()
    }
    /**
     * Last index list received. It is only replaced when the response list is non-null, so a null
     * list keeps the previous indexes.
     */
    private val indexStocks: java.util.ArrayList<ListBeanX> by lazy {
        java.util.ArrayList()
    }
    /**
     * Three colours each; onLeftTabClick, onCenterTabClick and onRightTabClick index them by
     * data-set position 0 to 2. initView must fill them before any chart is drawn.
     */
    private val hkColors: ArrayList<Int> by lazy {
        ArrayList()
    }
    private val usColors: ArrayList<Int> by lazy {
        ArrayList()
    }
    private val cnColors: ArrayList<Int> by lazy {
        ArrayList()
    }
    /**
     * Filled from the plateType 1 request. conceptList below is filled from the plateType 2
     * request; both go to the plate pager.
     */
    private val industryList: ArrayList<MarkTopBean> = ArrayList()
    private val conceptList: ArrayList<MarkTopBean> = ArrayList()
    /**
     * Set only after a SUBSCRIBE is actually sent. loadStockIndex checks it so that a refresh does
     * not subscribe again.
     */
    private var subscribed = false
    /**
     * Holds the last subscription string. unsubscribeQuotes reuses it verbatim, so it must keep
     * the same content between subscribe and unsubscribe.
     */
    private val subscribeBuilder: StringBuilder by lazy {
        StringBuilder()
    }
    /**
     * Built once, on first access, from whatever marketType is at that moment. Type 0 gets six
     * entries; every other type gets four, without the new-stock and warrant entries.
     */
    private val menuBeans: MutableList<MenuBean> by lazy {
        if (marketType == 0) {
            arrayListOf(
                MenuBean(R.id.热门股票, getStringRes(mContext, R.string.s_rmgp), R.mipmap.icon_rmgp),
                MenuBean(R.id.新股中心, getStringRes(mContext, R.string.s_xgzx), R.mipmap.icon_xgrg),
                MenuBean(R.id.指标选股, getStringRes(mContext, R.string.s_zbxg), R.mipmap.icon_zbxg2),
                MenuBean(R.id.异动股, getStringRes(mContext, R.string.s_ydg), R.mipmap.icon_ydg),
                MenuBean(R.id.轮证中心, getStringRes(mContext, R.string.s_lzzx), R.mipmap.icon_lzzx),
                MenuBean(R.id.融资融券, getStringRes(mContext, R.string.s_rzrqxx), R.drawable.icon_rzrq),
            )
        } else {
            arrayListOf(
                MenuBean(R.id.热门股票, getStringRes(mContext, R.string.s_rmgp), R.mipmap.icon_rmgp),
                MenuBean(R.id.指标选股, getStringRes(mContext, R.string.s_zbxg), R.mipmap.icon_zbxg2),
                MenuBean(R.id.异动股, getStringRes(mContext, R.string.s_ydg), R.mipmap.icon_ydg),
                MenuBean(R.id.融资融券, getStringRes(mContext, R.string.s_rzrqxx), R.drawable.icon_rzrq),
            )
        }
    }
    /**
     * Three tab titles. The pager adapter and the offscreen page limit both rely on this count.
     */
    private val tabTitles: Array<String> by lazy {
        if (marketType == 0) {
            arrayOf(getStringRes(mContext, R.string.s_qb), getStringRes(mContext, R.string.s_zb), getStringRes(mContext, R.string.s_cyb))
        } else {
            arrayOf(getStringRes(mContext, R.string.s_qb), getStringRes(mContext, R.string.s_zgg), getStringRes(mContext, R.string.s_mxg))
        }
    }
    private val pagerAdapter: MarketHotPagerAdapter by lazy {
        MarketHotPagerAdapter(childFragmentManager, tabTitles, marketType)
    }
    private val guidePopWindow: GuidePopWindow by lazy {
        GuidePopWindow(mContext, 1)
    }

    /**
     * Fetches up/down/flat counts for the market. It shows each count as text, sizes three bars in
     * proportion to the counts, and draws an eleven-bucket bar chart of the distribution.
     */
    @SuppressLint("SetTextI18n")
    private fun loadGainDistribution() {
        val params = JSONObject()
        val type = if (marketType == 0) {
            "HK"
        } else if (marketType == 1) {
            "US"
        } else {
            "CN"
        }
        params.put("type", type)
        ApiConfig.initialize(mContext).getGainDistribution(params).compose(
            SchedulerTransformers.schedulersTransformer()
        ).compose(bindToLifecycle<HttpResult<GainDistributeBean>>()).subscribe(object : BaseSubscriber<GainDistributeBean>(mContext) {
            override fun onData(entity: GainDistributeBean) {
                val totalBean = entity.total
                bindView.tvNodata.text = "${getStringRes(mContext, R.string.s_z1)} ${formatGroupedAuto(totalBean.up.toDouble())}"
                bindView.tvLoadMore.text = "${getStringRes(mContext, R.string.s_d)} ${formatGroupedAuto(totalBean.low.toDouble())}"
                bindView.tvQsmc.text = "${getStringRes(mContext, R.string.s_p)} ${formatGroupedAuto(totalBean.zero.toDouble())}"
                // Shares of the total. For example, up 60, low 30 and zero 10 give a sum of 100
                // and shares 0.6, 0.3 and 0.1. With maxWidth 1035 the bars become 310, 621 and 103
                // pixels, because toInt truncates.
                val sum = (totalBean.low + totalBean.up + totalBean.zero).toDouble()
                val downPercent = (totalBean.low / sum)
                val upPercent = (totalBean.up / sum)
                val zeroPercent = (totalBean.zero / sum)
                val maxWidth = getScreenWidth(mContext) - 45
                // The preference picks which of two prepared layouts is shown. The other layout is
                // hidden, and only the visible one gets its widths set.
                if (UpDownPrefs.getUpDown() == 0) {
                    bindView.topLayout2.visibility = View.VISIBLE
                    bindView.topLayout1.visibility = View.GONE
                    val params1 = bindView.ivChart4.layoutParams
                    params1.width = (maxWidth * downPercent).toInt()
                    bindView.ivChart4.layoutParams = params1
                    val params2 = bindView.ivGk1.layoutParams
                    params2.width = (maxWidth * upPercent).toInt()
                    bindView.ivGk1.layoutParams = params2
                    val params3 = bindView.ivChart1.layoutParams
                    params3.width = (maxWidth * zeroPercent).toInt()
                    bindView.ivChart1.layoutParams = params3
                } else {
                    bindView.topLayout1.visibility = View.VISIBLE
                    bindView.topLayout2.visibility = View.GONE
                    val params1 = bindView.ivChart2.layoutParams
                    params1.width = (maxWidth * downPercent).toInt()
                    bindView.ivChart2.layoutParams = params1
                    val params2 = bindView.ivGk3.layoutParams
                    params2.width = (maxWidth * upPercent).toInt()
                    bindView.ivGk3.layoutParams = params2
                    val params3 = bindView.ivGk2.layoutParams
                    params3.width = (maxWidth * zeroPercent).toInt()
                    bindView.ivGk2.layoutParams = params3
                }
                // Eleven bucket labels run from the largest fall through flat to the largest rise.
                // They match the eleven colours below, five falling, one neutral and five rising,
                // and the axis range 0 to 11.
                val labels = arrayOf(">20", "15~20", "10~15", "5~10", "0~5", "0", "0~5", "5~10", "10~15", "15~20", ">20")
                val entries: MutableList<BarEntry> = ArrayList()
                // One bar entry per returned value, placed at its list position. The value is read
                // as a Number and truncated to Int.
                for (i in entity.list.indices) {
                    val y = (entity.list[i] as Number).toInt()
                    entries.add(BarEntry(i.toFloat(), (1 * i).toFloat(), y.toFloat()))
                }
                val dataSet = BarDataSet(entries, "")
                val colorArrays = arrayListOf(
                    getSkinColor(mContext, R.color.color_die),
                    getSkinColor(mContext, R.color.color_die),
                    getSkinColor(mContext, R.color.color_die),
                    getSkinColor(mContext, R.color.color_die),
                    getSkinColor(mContext, R.color.color_die),
                    getSkinColor(mContext, R.color.color_bbb),
                    getSkinColor(mContext, R.color.color_zhang),
                    getSkinColor(mContext, R.color.color_zhang),
                    getSkinColor(mContext, R.color.color_zhang),
                    getSkinColor(mContext, R.color.color_zhang),
                    getSkinColor(mContext, R.color.color_zhang),
                )
                dataSet.colors = colorArrays
                dataSet.setValueTextColors(colorArrays)
                dataSet.valueTextSize = 12f
                dataSet.valueTypeface = Typeface.DEFAULT_BOLD
                dataSet.isVisible = true
                dataSet.setDrawValues(true)
                val barData = BarData()
                barData.addDataSet(dataSet)
                barData.barWidth = 0.65f
                bindView.barChart.data = barData
                val xAxis = bindView.barChart.xAxis
                // Pins the axis to the eleven buckets, so the labels line up by position
                // regardless of how many values came back.
                xAxis.setAxisMinimum(0f)
                xAxis.setAxisMaximum(11f)
                xAxis.setLabelCount(11)
                xAxis.setValueFormatter(IndexAxisValueFormatter(labels))
                bindView.barChart.invalidate()
            }

            override fun onResult(entity: HttpResult<Any>) {

            }
        })
    }

    /**
     * Fills one index card from the REST detail and recolours it by sign. For example, latest 105
     * and close 100 give change 5 and ratio 0.05, so the percentage formatter receives 5.
     */
    private fun renderIndexCard(index: ListBeanX, binding: BaseMarketBinding) {
        val detail = index.detail
        val change = (detail?.latestPrice ?: 0.0) - (detail?.close ?: 0.0)
        // Missing fields fall back to 0.0 for prices and 1.0 for the divisor. An index without
        // detail therefore shows zero change instead of dividing by zero.
        val changeRatio = change / (detail?.close ?: 1.0)
        binding.marketView.text = detail?.name ?: ""
        binding.footerView.text = formatDoubleByPrecision(detail?.latestPrice ?: 0.0, detail?.precision ?: 2)
        binding.titleView.text = "${signPrefix(change)}${formatDoubleByPrecision(change, detail?.precision ?: 2)}"
        binding.subtitleView.text = signPrefix(changeRatio) + formatPrice2Grouped(100 * changeRatio) + "%"
        if (changeRatio > 0) {
            binding.titleView.setTextColor(getSkinColor(mContext, R.color.color_zhang))
            binding.subtitleView.setTextColor(getSkinColor(mContext, R.color.color_zhang))
            binding.footerView.setTextColor(getSkinColor(mContext, R.color.color_zhang))
            binding.headerLayout.setBackgroundResource(R.drawable.bg_todayhot_up)
        } else if (changeRatio < 0) {
            binding.titleView.setTextColor(getSkinColor(mContext, R.color.color_die))
            binding.subtitleView.setTextColor(getSkinColor(mContext, R.color.color_die))
            binding.footerView.setTextColor(getSkinColor(mContext, R.color.color_die))
            binding.headerLayout.setBackgroundResource(R.drawable.bg_todayhot_down)
        } else {
            binding.titleView.setTextColor(getSkinColor(mContext, R.color.color_afb0))
            binding.subtitleView.setTextColor(getSkinColor(mContext, R.color.color_afb0))
            binding.footerView.setTextColor(getSkinColor(mContext, R.color.color_afb0))
            binding.headerLayout.setBackgroundResource(R.drawable.bg_todayhot_level)
        }
        // Each call replaces the chart's right-axis renderer with one based on this index's close.
        // In loadStockIndex the call for indexStocks[2] runs last, so its close is the base that
        // remains.
        val rightAxisRenderer = bindView.chart.rendererRightYAxis.transformer
        val stockChartRightAxisRenderer = StockYAxisRenderer(
            bindView.chart.viewPortHandler,
            bindView.chart.axisRight,
            rightAxisRenderer
        )
        // Three colours the renderer uses for its labels: rising, neutral and falling.
        stockChartRightAxisRenderer.setColors(
            intArrayOf(
                getSkinColor(mContext, R.color.color_zhang),
                getSkinColor(mContext, R.color.color_afb0),
                getSkinColor(mContext, R.color.color_die),
            )
        )
        stockChartRightAxisRenderer.setBaseValue(detail?.close ?: 0.0)
        // Relative mode matches the chart data, which drawMiniChart stores as fractions of the
        // close instead of prices.
        stockChartRightAxisRenderer.setRelative(true)
        bindView.chart.setRendererRightYAxis(stockChartRightAxisRenderer)
    }

    /**
     * Converts one index's price points into a line of relative change against that index's close
     * and appends it to lineDataSets. indexStocks must already be filled, and number must be 0, 1
     * or 2.
     */
    private fun drawMiniChart(listBeans: List<ListBeanX.ListBean>?, number: Int) {
        if (listBeans != null) {
            val symbolValues: ArrayList<Entry> = ArrayList()
            for (i in listBeans.indices) {
                val priceData = listBeans[i].price
                // Example: price 102 and close 100 give 2, divided by 100 gives 0.02.
                // formatPercent then labels that value "2.00%", since a percent pattern in
                // DecimalFormat multiplies by 100.
                val closeData: Double = (priceData - (indexStocks[number].detail?.close ?: 0.0))
                val symbolValue = (closeData / (indexStocks[number].detail?.close ?: 1.0))
                symbolValues.add(Entry(i.toFloat(), symbolValue.toFloat()))
            }
            bindView.chart.setViewPortOffsets(
                DisplayUtils.dp2px(mContext, 10f),
                DisplayUtils.dp2px(mContext, 15f),
                DisplayUtils.dp2px(mContext, 5f),
                DisplayUtils.dp2px(mContext, 8f)
            )
            val lineDataSet = LineDataSet(symbolValues, "$number")
            lineDataSet.setDrawCircles(false)
            // The line of the selected index is drawn at 1.4, and the others at 1.0.
            if (number == chartTab) {
                lineDataSet.setLineWidth(1.4f)
            } else {
                lineDataSet.setLineWidth(1.0f)
            }
            lineDataSet.setColor(
                when (chartTab) {
                    0 -> hkColors[number]
                    1 -> usColors[number]
                    2 -> cnColors[number]
                    else -> 0
                }
            )
            lineDataSets.add(lineDataSet)
        }
    }

    /**
     * Builds one comma-joined subscription for the three index symbols and sends it if the socket
     * is connected. Otherwise it forces a reconnect and retries through message 2 after 5 seconds.
     */
    private fun subscribeQuotes() {
        // Drops any pending retry first, so repeated calls never stack several delayed retries.
        handler?.removeMessages(2)
        val source = when (marketType) {
            0 -> "HKEX"
            1 -> "US"
            else -> ""
        }
        // Only markets 0 and 1 have a source. Any other market, or a source without available
        // balance, never subscribes.
        if (source.isBlank() || !hasAvailableBalance(source)) return
        subscribeBuilder.clear()
        // Each entry is source|securityType|Q|symbol, with the market prefix stripped from the
        // symbol. For example, HK with two symbols A and B gives "HKEX|1|Q|A,HKEX|1|Q|B". A comma
        // is added only after an existing entry.
        if (leftSymbol.isNotBlank()) {
            subscribeBuilder.append("$source|$leftSecurityType|Q|${stripMarketPrefix(leftSymbol)}")
        }
        if (centerSymbol.isNotBlank()) {
            if (subscribeBuilder.isNotEmpty()) subscribeBuilder.append(",")
            subscribeBuilder.append("$source|$centerSecurityType|Q|${stripMarketPrefix(centerSymbol)}")
        }
        if (rightSymbol.isNotBlank()) {
            if (subscribeBuilder.isNotEmpty()) subscribeBuilder.append(",")
            subscribeBuilder.append("$source|$rightSecurityType|Q|${stripMarketPrefix(rightSymbol)}")
        }
        if (subscribeBuilder.isBlank()) return
        if (mManager.state == WebSocketClient.ConnectState.CONNECT_SUCCESS) {
            LogUtils.d("----webSocket：已连接")
            mManager.sendRequest("SUBSCRIBE", subscribeBuilder.toString(), 2)
            subscribed = true
        } else {
            LogUtils.d("----webSocket:未连接，延迟订阅")
            // A socket still connecting is dropped, and any other non-connected state is
            // reconnected. In both cases the retry below calls this method again.
            if (mManager.state == WebSocketClient.ConnectState.CONNECTING) {
                mManager.disconnect()
            } else {
                mManager.reconnect()
            }
            handler?.sendEmptyMessageDelayed(2, 5000)
        }
    }

    /**
     * Cancels pending subscription retries and index reloads. It then sends DELSUBSCRIBE with the
     * same string used to subscribe, if one was ever built.
     */
    private fun unsubscribeQuotes() {
        handler?.removeMessages(2)
        handler?.removeMessages(1)
        if (subscribeBuilder.isBlank()) return
        mManager.sendRequest("DELSUBSCRIBE", subscribeBuilder.toString(), 2)
        subscribed = false
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_markethk
    }

    /**
     * Starts the plate loading and shows the first-use guide popup. The Hawk flag is stored only
     * when the popup is dismissed, so it appears again until that happens.
     */
    override fun initData() {
        loadTopGainers()
        if (!Hawk.get("isMarketShow", false) && !guidePopWindow.isShowing()) {
            guidePopWindow.setOverlayNavigationBar(false)
            guidePopWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    Hawk.put("isMarketShow", true)
                }
            })
            guidePopWindow.linkTo(bindView.bLine)
            guidePopWindow.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, 81)
            guidePopWindow.showPopupWindow(bindView.bLine)
        }
    }

    /**
     * marketType must be read from the arguments first, because menuBeans, tabTitles and
     * pagerAdapter are lazy and capture marketType on their first access below.
     */
    override fun initView() {
        plateType = 1
        chartTab = 0
        marketType = argumentBundle.getInt("type")
        val adapter = MenuPageAdapter(mContext, menuBeans)
        adapter.setOnMenuItemChildClickListener(object : MenuPageAdapter.OnMenuItemChildClickListener {
            override fun onMenuItemChildClick(viewId: Int) {
                when (viewId) {
                    R.id.异动股 -> {
                        val bundle = Bundle()
                        bundle.putInt("type", marketType)
                        startActivity(RankListActivity::class.java, bundle)
                    }
                    R.id.指标选股 -> {
                        startActivity(ZnxgActivity::class.java)
                    }
                    R.id.新股中心 -> {
                        val bundle = Bundle()
                        bundle.putString("market", if (marketType == 0) "HKEX" else if (marketType == 1) "US" else "CN")
                        startActivity(IPOActivity::class.java, bundle)
                    }
                    R.id.热门股票 -> {
                        val bundle = Bundle()
                        bundle.putInt("type", marketType)
                        startActivity(MarkHotStockActivity::class.java, bundle)
                    }
                    R.id.融资融券 -> {
                        val bundle = Bundle()
                        bundle.putInt("type", marketType)
                        startActivity(RzRqActivity::class.java, bundle)
                    }
                    R.id.轮证中心 -> {
                        val bundle = Bundle()
                        bundle.putInt("type", 2)
                        startActivity(WarrantsCentreActivity::class.java, bundle)
                    }
                }
            }
        })
        bindView.vpRi.adapter = adapter
        bindView.vpRi.currentItem = 0
        // The page indicator is shown only when the menu adapter reports more than one page.
        bindView.cdPics.visibility = if (adapter.getCount() > 1) View.VISIBLE else View.GONE
        bindView.cdPics.setViewPager(bindView.vpRi)
        bindView.cdPics.setRealCurrentItem(bindView.vpRi.currentItem)
        bindView.vpRefreshStatus.adapter = pagerAdapter
        bindView.tabLayout.setViewPager(bindView.vpRefreshStatus, tabTitles)
        bindView.vpRefreshStatus.currentItem = 0
        bindView.tabLayout.currentTab = 0
        // Keeps all hot-stock pages alive, so switching tabs does not recreate them.
        bindView.vpRefreshStatus.offscreenPageLimit = tabTitles.size
        // Fills the three palettes of three colours each. The card click handlers and
        // drawMiniChart index into them by position 0 to 2.
        hkColors.clear()
        hkColors.add(getColorFromContext(mContext, R.color.color_559c))
        hkColors.add(getColorFromContext(mContext, R.color.color_57d595))
        hkColors.add(getColorFromContext(mContext, R.color.color_578c5a))
        usColors.clear()
        usColors.add(getColorFromContext(mContext, R.color.color_57559c))
        usColors.add(getColorFromContext(mContext, R.color.color_d595))
        usColors.add(getColorFromContext(mContext, R.color.color_578c5a))
        cnColors.clear()
        cnColors.add(getColorFromContext(mContext, R.color.color_57559c))
        cnColors.add(getColorFromContext(mContext, R.color.color_57d595))
        cnColors.add(getColorFromContext(mContext, R.color.color_8c5a))
        setupRightAxis()
        setupChart()
        bindListeners()
    }

    /**
     * Pull-to-refresh handler. It reloads the indexes, the industry plates and the distribution,
     * and asks the hot-stock adapter to reload only the page currently shown.
     */
    private fun onRefreshLoad(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        loadStockIndex()
        loadMarkTop()
        loadGainDistribution()
        pagerAdapter.initDataAt(bindView.vpRefreshStatus.currentItem)
    }

    /**
     * Configures the index line chart as a static sparkline: no left axis, legend, grid, x labels,
     * dragging or zoom. The right axis shows two labels inside the chart, formatted as
     * percentages.
     */
    private fun setupRightAxis() {
        chartTab = 0
        val chart: LineChart = bindView.chart
        chart.setDrawGridBackground(false)
        chart.description.setEnabled(false)
        chart.setDrawBorders(false)
        chart.axisLeft.setEnabled(false)
        chart.axisRight.setDrawGridLines(false)
        chart.axisRight.setDrawGridLinesBehindData(false)
        chart.xAxis.setDrawGridLines(false)
        chart.xAxis.setDrawGridLinesBehindData(false)
        chart.xAxis.setDrawLabels(false)
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setNoDataText("")
        val rightAxis = chart.axisRight
        // Forces exactly two labels, which land on the minimum and maximum that loadStockIndex
        // sets from the data.
        rightAxis.setLabelCount(2, true)
        rightAxis.setDrawZeroLine(false)
        rightAxis.setDrawGridLinesBehindData(false)
        rightAxis.setGridLineWidth(0.7f)
        rightAxis.setDrawGridLines(false)
        rightAxis.setStartAtZero(false)
        rightAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        rightAxis.setTextSize(11f)
        rightAxis.setValueFormatter { value, axis ->
            formatPercent(
                value,
                axis
            )
        }
        chart.legend.setEnabled(false)
    }

    // Axis labels show the relative change as a signed percentage
    private fun formatPercent(value: Float, axis: AxisBase): String {
        val percent = value.toDouble()
        return DecimalFormat(signPrefix(percent) + "#0.00%").format(percent)
    }

    /**
     * Configures the distribution bar chart as a non-interactive chart. Only the bottom x-axis
     * with bucket labels is drawn.
     */
    private fun setupChart() {
        bindView.barChart.minOffset = 0f
        bindView.barChart.setExtraOffsets(9f, 14f, 9f, 14f)
        val description = Description()
        description.setEnabled(false)
        bindView.barChart.description = description
        bindView.barChart.axisRight.setEnabled(false)
        bindView.barChart.legend.setEnabled(false)
        bindView.barChart.setScaleEnabled(false)
        bindView.barChart.setDragEnabled(false)
        bindView.barChart.setClickable(false)
        bindView.barChart.axisLeft.setEnabled(false)
        bindView.barChart.axisRight.setEnabled(false)
        val xAxis = bindView.barChart.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularityEnabled(true)
        xAxis.setDrawLimitLinesBehindData(false)
        xAxis.setAvoidFirstLastClipping(false)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawGridLinesBehindData(false)
        xAxis.setTextColor(getSkinColor(mContext, R.color.color_afb0))
        xAxis.setTextSize(9f)
    }

    /**
     * Requests the market's headline indexes. When exactly three come back, it fills the card
     * fields, cards and chart, then subscribes to live quotes if the fragment is shown and not yet
     * subscribed.
     */
    private fun loadStockIndex() {
        handler?.removeMessages(2)
        val params = JSONObject()
        val type = if (marketType == 0) {
            "HK"
        } else if (marketType == 1) {
            "US"
        } else {
            "CN"
        }
        params.put("type", type)
        ApiConfig.initialize(mContext).getGrailIndex(params).compose(
            SchedulerTransformers.schedulersTransformer()
        ).compose(bindToLifecycle<HttpResult<StockIndexBean>>()).subscribe(object : BaseSubscriber<StockIndexBean>(mContext) {
            override fun onData(entity: StockIndexBean) {
                // The refresh spinner stops on both success and error, in onResult below.
                bindView.refreshLayout.finishRefresh()
                val listBeans = entity.list
                if (listBeans != null) {
                    indexStocks.clear()
                    indexStocks.addAll(listBeans)
                }
                // Any count other than three leaves the cards, chart and symbols as they were, and
                // no subscription is attempted.
                if (indexStocks.size == 3) {
                    val first = indexStocks[0].detail
                    leftSymbol = first?.symbol ?: ""
                    leftMarket = first?.market ?: ""
                    // A missing security type defaults to 1, which is also the value the plate
                    // requests send.
                    leftSecurityType = first?.securityType ?: 1
                    leftPrecision = first?.precision ?: 2
                    val second = indexStocks[1].detail
                    centerSymbol = second?.symbol ?: ""
                    centerMarket = second?.market ?: ""
                    centerSecurityType = second?.securityType ?: 1
                    centerPrecision = second?.precision ?: 2
                    val third = indexStocks[2].detail
                    rightSymbol = third?.symbol ?: ""
                    rightMarket = third?.market ?: ""
                    rightSecurityType = third?.securityType ?: 1
                    rightPrecision = third?.precision ?: 2
                    renderIndexCard(indexStocks[0], bindView.topLayout22)
                    renderIndexCard(indexStocks[1], bindView.topLayout21)
                    renderIndexCard(indexStocks[2], bindView.topLayout23)
                    // Cleared before the three drawMiniChart calls append, so the chart holds
                    // exactly one line per index in order 0, 1, 2.
                    lineDataSets.clear()
                    drawMiniChart(indexStocks[0].list, 0)
                    drawMiniChart(indexStocks[1].list, 1)
                    drawMiniChart(indexStocks[2].list, 2)
                    bindView.topLayout22.logoImage.setImageResource(R.drawable.oval_market_left)
                    bindView.topLayout21.logoImage.setImageResource(R.drawable.oval_market_center)
                    bindView.topLayout23.logoImage.setImageResource(R.drawable.oval_market_right)
                    val chartData = LineData(lineDataSets)
                    chartData.setDrawValues(false)
                    bindView.chart.data = chartData
                    val axisRight: AxisBase = bindView.chart.axisRight
                    // Fits the axis to the data range, so the two axis labels show the lowest and
                    // highest relative change across all three lines.
                    axisRight.setAxisMinimum(chartData.yMin)
                    axisRight.setAxisMaximum(chartData.yMax)
                    bindView.chart.invalidate()
                    // The visible x range depends only on whether the left index's market is US.
                    // It fixes how many points span the chart width.
                    if ("US" == leftMarket) {
                        bindView.chart.setVisibleXRange(391f, 391f)
                    } else {
                        bindView.chart.setVisibleXRange(332f, 332f)
                    }
                    if (isShow && !subscribed) {
                        subscribeQuotes()
                    }
                }
            }

            override fun onResult(entity: HttpResult<Any>) {
                bindView.refreshLayout.finishRefresh()
            }
        })
    }

    /**
     * Public hook that schedules a subscription attempt 5 seconds from now. Any earlier pending
     * attempt is replaced.
     */
    fun resetSubscribeTimer() {
        handler?.removeMessages(2)
        handler?.sendEmptyMessageDelayed(2, 5000)
    }

    /**
     * EventBus receiver for pushed quotes. A close of 0.0 is dropped here, which keeps the later
     * division by close from dividing by zero.
     */
    @Subscribe
    fun getWebSocketMarkerEvent(event: WebSocketMarkerEvent) {
        val webSocketBean = event.mWebSocketBean
        if (!isShow || webSocketBean.close == 0.0 || TextUtils.isEmpty(webSocketBean.symbol)) {
            return
        }
        // Views are updated only on the UI thread. If the fragment has no activity, the quote is
        // dropped.
        activity?.runOnUiThread { updateQuoteOnUi(webSocketBean) }
    }

    /**
     * Bundle keys are shared by all three targets. For a chart tap, chartTab picks which index's
     * symbol, market and security type are passed on.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.chart -> {
                when (chartTab) {
                    0 -> {
                        bundle.putString("symbol", leftSymbol)
                        bundle.putString("market", leftMarket)
                        bundle.putInt("securityType", leftSecurityType)
                    }
                    1 -> {
                        bundle.putString("symbol", centerSymbol)
                        bundle.putString("market", centerMarket)
                        bundle.putInt("securityType", centerSecurityType)
                    }
                    2 -> {
                        bundle.putString("symbol", rightSymbol)
                        bundle.putString("market", rightMarket)
                        bundle.putInt("securityType", rightSecurityType)
                    }
                }
                startActivity(StockDetailsActivity::class.java, bundle)
            }
            R.id.more -> {
                bundle.putInt("type", marketType)
                // chartTab is passed as "class". Here it can come from the hot-stock tab strip or
                // from an index card, since both write it.
                bundle.putInt("class", chartTab)
                startActivity(TopGainActivity::class.java, bundle)
            }
            R.id.shang_tv, R.id.shang_icon -> {
                bundle.putInt("type", marketType)
                // plateType is 1 or 2, set by the plate pager page last selected.
                bundle.putInt("plateType", plateType)
                startActivity(MarkHotHYActivity::class.java, bundle)
            }
        }
    }

    /**
     * Wires refresh, click and tab listeners. setupRightAxis and setupChart run before this in
     * initView, so the chart is configured before taps can reach it.
     */
    private fun bindListeners() {
        bindView.refreshLayout.setOnRefreshListener { refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout ->
            onRefreshLoad(
                refreshLayout
            )
        }
        bindView.tvQsmc3.setOnClickListener(this)
        bindView.ivChart5.setOnClickListener(this)
        bindView.ivChart3.setOnClickListener(this)
        bindView.chart.setOnClickListener(this)
        bindView.tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            // Only stores the position. The chart keeps its highlighted line until an index card
            // is tapped.
            override fun onTabSelect(position: Int) {
                chartTab = position
            }
        })
        bindView.topLayout22.headerLayout.setOnClickListener { v -> onLeftTabClick(v) }
        bindView.topLayout21.headerLayout.setOnClickListener { v -> onCenterTabClick(v) }
        bindView.topLayout23.headerLayout.setOnClickListener { v -> onRightTabClick(v) }
    }

    private fun onLeftTabClick(v: View) {
        chartTab = 0
        val chartData: LineData = bindView.chart.data as? LineData
            ?: return
        val lineDataSets = chartData.getDataSets()
        for (i in lineDataSets.indices) {
            // Reads each set back from chartData by position. The cast assumes every set was built
            // as a LineDataSet, which drawMiniChart does.
            val lineDataSet: LineDataSet = chartData.getDataSets()[i] as LineDataSet
            lineDataSet.setColor(hkColors[i])
            if (i == 0) {
                lineDataSet.setLineWidth(1.4f)
            } else if (i == 1 || i == 2) {
                lineDataSet.setLineWidth(1.0f)
            }
        }
        // Setting the same data object again makes the chart recompute its state before redrawing.
        bindView.chart.setData(chartData)
        bindView.chart.invalidate()
    }

    private fun onCenterTabClick(v: View) {
        chartTab = 1
        val chartData: LineData = bindView.chart.data as? LineData
            ?: return
        val lineDataSets = chartData.getDataSets()
        for (i in lineDataSets.indices) {
            val lineDataSet: LineDataSet = chartData.getDataSets()[i] as LineDataSet
            lineDataSet.setColor(usColors[i])
            if (i == 0 || i == 2) {
                lineDataSet.setLineWidth(1.0f)
            } else if (i == 1) {
                lineDataSet.setLineWidth(1.4f)
            }
        }
        bindView.chart.setData(chartData)
        bindView.chart.invalidate()
    }

    private fun onRightTabClick(v: View) {
        chartTab = 2
        val chartData: LineData = bindView.chart.data as? LineData
            ?: return
        val lineDataSets = chartData.getDataSets()
        for (i in lineDataSets.indices) {
            val lineDataSet: LineDataSet = chartData.getDataSets()[i] as LineDataSet
            lineDataSet.setColor(cnColors[i])
            if (i == 0 || i == 1) {
                lineDataSet.setLineWidth(1.0f)
            } else if (i == 2) {
                lineDataSet.setLineWidth(1.4f)
            }
        }
        bindView.chart.setData(chartData)
        bindView.chart.invalidate()
    }

    /**
     * Applies a pushed quote to the matching card. Left and center are matched by symbol, and any
     * other symbol goes to the right card and right precision.
     */
    private fun updateIndexQuote(webSocketBean: WebSocketBean) {
        val binding: BaseMarketBinding = when (webSocketBean.symbol) {
            leftSymbol -> bindView.topLayout22
            centerSymbol -> bindView.topLayout21
            else -> bindView.topLayout23
        }
        val precision = when (webSocketBean.symbol) {
            leftSymbol -> leftPrecision
            centerSymbol -> centerPrecision
            else -> rightPrecision
        }
        // Relative change against the pushed close. For example, latest 98 and close 100 give
        // -0.02, so the falling branch runs and the percentage formatter receives -2.
        val change = (webSocketBean.latestPrice - webSocketBean.close) / webSocketBean.close
        binding.subtitleView.text = signPrefix(change) + formatPrice2Grouped(100 * change) + "%"
        if (change > 0) {
            binding.footerView.text = formatDoubleByPrecision(webSocketBean.latestPrice, precision)
            binding.titleView.text = ("${signPrefix(webSocketBean.latestPrice - webSocketBean.close)}${formatDoubleByPrecision(webSocketBean.latestPrice - webSocketBean.close, precision).toString()}")
            binding.titleView.setTextColor(getSkinColor(mContext, R.color.color_zhang))
            binding.subtitleView.setTextColor(getSkinColor(mContext, R.color.color_zhang))
            binding.footerView.setTextColor(getSkinColor(mContext, R.color.color_zhang))
            binding.headerLayout.setBackgroundResource(R.drawable.bg_todayhot_up)
        } else if (change < 0) {
            binding.footerView.text = formatDoubleByPrecision(webSocketBean.latestPrice, precision)
            binding.titleView.text = ("${signPrefix(webSocketBean.latestPrice - webSocketBean.close)}${formatDoubleByPrecision(webSocketBean.latestPrice - webSocketBean.close, precision).toString()}")
            binding.titleView.setTextColor(getSkinColor(mContext, R.color.color_die))
            binding.subtitleView.setTextColor(getSkinColor(mContext, R.color.color_die))
            binding.footerView.setTextColor(getSkinColor(mContext, R.color.color_die))
            binding.headerLayout.setBackgroundResource(R.drawable.bg_todayhot_down)
        } else {
            binding.footerView.text = formatDoubleByPrecision(webSocketBean.latestPrice, precision)
            binding.titleView.text = (signPrefix(webSocketBean.latestPrice - webSocketBean.close) + formatDoubleByPrecision(webSocketBean.latestPrice - webSocketBean.close, precision).toString())
            binding.titleView.setTextColor(getColorRes(R.color.color_afb0))
            binding.subtitleView.setTextColor(getColorRes(R.color.color_afb0))
            binding.footerView.setTextColor(getColorRes(R.color.color_afb0))
            binding.headerLayout.setBackgroundResource(R.drawable.bg_todayhot_level)
        }
    }

    private fun updateQuoteOnUi(bean: WebSocketBean) {
        updateIndexQuote(bean)
    }

    /**
     * Loads up to three plateType 2 entries into conceptList. On success it chains loadMarkTop and
     * builds the pager at once, so the pager is built again when the industry list arrives.
     */
    private fun loadTopGainers() {
        val params1 = JSONObject()
        val type = if (marketType == 0) {
            "HK"
        } else if (marketType == 1) {
            "US"
        } else {
            "CN"
        }
        params1.put("type", type)
        params1.put("plateType", 2)
        params1.put("securityType", 1)
        params1.put("pageSize", 3)
        ApiConfig.initialize(mContext).getPlateList(params1).compose(
            SchedulerTransformers.schedulersTransformer()
        ).compose(bindToLifecycle<HttpResult<MarkTopListBean>>()).subscribe(object : BaseSubscriber<MarkTopListBean>(mContext) {
            override fun onData(entity: MarkTopListBean) {
                bindView.refreshLayout.finishRefresh()
                conceptList.clear()
                val listBeans = entity.list
                if (listBeans != null) {
                    conceptList.addAll(listBeans)
                }
                loadMarkTop()
                setupPager()
            }

            override fun onResult(entity: HttpResult<Any>) {
                // finishRefresh(false) ends the spinner as failed; the other loaders end it as
                // successful.
                bindView.refreshLayout.finishRefresh(false)
            }
        })
    }

    /**
     * Loads up to three plateType 1 entries into industryList and rebuilds the plate pager. Errors
     * leave the previous list and pager in place.
     */
    private fun loadMarkTop() {
        val params = JSONObject()
        val type = if (marketType == 0) {
            "HK"
        } else if (marketType == 1) {
            "US"
        } else {
            "CN"
        }
        params.put("type", type)
        params.put("plateType", 1)
        params.put("securityType", 1)
        params.put("pageSize", 3)
        ApiConfig.initialize(mContext).getPlateList(params).compose(
            SchedulerTransformers.schedulersTransformer()
        ).compose(bindToLifecycle<HttpResult<MarkTopListBean>>()).subscribe(object : BaseSubscriber<MarkTopListBean>(mContext) {
            override fun onData(entity: MarkTopListBean) {
                industryList.clear()
                val listBeans = entity.list
                if (listBeans != null) {
                    industryList.addAll(listBeans)
                }
                setupPager()
            }

            override fun onResult(entity: HttpResult<Any>) {

            }
        })
    }

    /**
     * Rebuilds the plate pager from the current lists. The industry tab is always present, and the
     * concept tab is added only when conceptList has entries.
     */
    private fun setupPager() {
        val titles = ArrayList<String>()
        titles.add(getStringRes(mContext, R.string.s_hybk))
        if (conceptList.size > 0) {
            titles.add(getStringRes(mContext, R.string.s_gnbk))
        }
        bindView.tabLayout2.setIndicatorColor(getColorFromContext(mContext, R.color.color_448))
        // The adapter receives both lists, even when only the industry title is shown.
        val pagerAdapter = MarketTopPagerAdapter(mContext, titles, industryList, conceptList, marketType)
        bindView.vpMarket.adapter = pagerAdapter
        bindView.tabLayout2.setViewPager(bindView.vpMarket, titles.toTypedArray())
        bindView.vpMarket.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 maps to plateType 1 (industry) and page 1 to plateType 2 (concept),
                // matching the plateType values the two loaders request.
                plateType = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    // Message 1 reloads the index quotes, message 2 retries the quote subscription
    private fun dispatchMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                loadStockIndex()
            }
            2 -> {
                subscribeQuotes()
            }
        }
        // Returning false tells the handler the message was not fully consumed by this callback.
        return false
    }

    /**
     * Every return to the foreground reloads the indexes and the distribution. loadStockIndex
     * subscribes again after the unsubscribe done in onPause.
     */
    override fun onResume() {
        super.onResume()
        setHeaderColor(mContext, bindView.classicsHeader)
        loadStockIndex()
        loadGainDistribution()
    }

    /**
     * Stops live quotes and pending retries while hidden. subscribed becomes false only if a
     * DELSUBSCRIBE was actually sent.
     */
    override fun onPause() {
        super.onPause()
        unsubscribeQuotes()
    }

    /**
     * Removes every queued message, then nulls the handler, so late callbacks calling handler?.
     * schedule nothing after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }
}
