/*
 * Shows cross-border market figures: four amount rows, the d5, d20 and d60 totals, a combined
 * bar-and-line chart of klines, and two tabbed pagers of child pages. initData fetches a
 * MarketCNBean and stores its amount and flow parts in fields. onData then fills the text views
 * with a sign prefix and an up, down or neutral colour, and builds the chart through buildBarData
 * and buildLineData. flowMode is the shared switch: the chart builders, the X-axis date formatter
 * and the two mode branches of onClick all read it, so it is set before refreshCharts rebuilds the
 * chart. The mode switches act only after a load has stored a non-null flow. A parent implementing
 * ChildListener is told when to allow its own scrolling while the chart is touched.
 */
package fragment

import activity.AllAStockActivity
import activity.StockDetailsActivity
import activity.TopGainActivity
import adapter.MarketCategoryPagerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import base.BaseFragment
import bean.HttpResult
import bean.MarketCNBean
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.galdalix.R
import com.galdalix.databinding.MarketCnBinding
import event.SwitchSuccess
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import utils.LogUtils
import utils.AppUtils.formatAmountWithUnit
import utils.AppUtils.formatInYi
import utils.AppUtils.formatPrice2Grouped
import utils.AppUtils.getColorFromContext
import utils.AppUtils.getSkinColor
import utils.AppUtils.getStringRes
import utils.AppUtils.setRichText
import utils.AppUtils.signPrefix

/**
 * Acts as its own click listener: onClick dispatches on the clicked view's id, and the tab strips
 * report their selections to the index fields below.
 */
class MarketCnFragment : BaseFragment<MarketCnBinding>(), View.OnClickListener {
    override fun getLayoutRes(): Int = R.layout.f_marketcn

    // 整型状态
    private var chartMode = 0 // 图表模式指示
    private var firstSecurityType = 0 // 首列证券类型
    private var secondSecurityType = 0 // 次列证券类型
    private var thirdSecurityType = 0 // 末列证券类型
    /**
     * Updated by the tabLayout listener; the more branch of onClick sends it plus one as the class
     * extra, so tab 0 becomes 1.
     */
    private var shTabIndex = 0 // 上海板块当前标签
    private var szTabIndex = 0 // 深圳板块当前标签
    /**
     * Starts at 0 until initView sets 1; any value other than 1 makes the chart builders and the
     * date formatter take the cn2hk path.
     */
    private var flowMode = 0 // 数据流模式 (1:沪深股通 2:港股通)

    // 数据模型
    private var hk2shAmount: MarketCNBean.AmountBean.Hk2shBean? = null // 沪股通
    /**
     * The four amount fields are overwritten on every successful load and read only while that
     * load renders its rows.
     */
    private var hk2szAmount: MarketCNBean.AmountBean.Hk2szBean? = null // 深股通
    private var sh2hkAmount: MarketCNBean.AmountBean.Sh2hkBean? = null // 港股通(沪)
    private var sz2hkAmount: MarketCNBean.AmountBean.Sz2hkBean? = null // 港股通(深)

    /**
     * Both flows stay null until the first successful load. Each mode branch of onClick acts only
     * when its own flow is non-null, and the date formatter and refreshCharts read whichever flow
     * flowMode selects.
     */
    private var hk2cnFlow: MarketCNBean.FlowBean.Hk2cnBean? = null // 沪深股通
    private var cn2hkFlow: MarketCNBean.FlowBean.Cn2hkBean? = null // 港股通

    // 事件监听
    var listener: ChildListener? = null

    // 动态渲染列表
    private val chartColorsPrimary by lazy { ArrayList<Int>() } // 首选颜色列表
    /**
     * Each colour list is cleared and refilled with three entries in initView, so running it again
     * does not grow the lists.
     */
    private val chartColorsSecondary by lazy { ArrayList<Int>() } // 次选颜色列表
    private val chartColorsTertiary by lazy { ArrayList<Int>() } // 末选颜色列表

    /**
     * These start empty; the chart branch of onClick copies the triple picked by chartMode into
     * the details bundle.
     */
    private var firstSymbol = ""
    private var secondSymbol = ""
    private var thirdSymbol = ""
    private var firstMarket = ""
    private var secondMarket = ""
    private var thirdMarket = ""

    // 标签及适配

    // 选项卡标题列表
    private val shTabTitles by lazy {
        // Two titles, so the pager built on them has two pages and setupViewPagers sets its
        // offscreenPageLimit to 2.
        arrayOf(
            getStringRes(mContext, R.string.s_hgt),        // 沪股通
            getStringRes(mContext, R.string.s_ggth)    // 港股通(沪)
        )
    }
    private val szTabTitles by lazy {
        arrayOf(
            getStringRes(mContext, R.string.s_sgt),        // 深股通
            getStringRes(mContext, R.string.s_ggts)    // 港股通(深)
        )
    }
    /**
     * Created with childFragmentManager, so the child pages belong to this fragment; the third
     * argument is 1 here and 2 for the other adapter.
     */
    private val shPagerAdapter by lazy {
        MarketCategoryPagerAdapter(childFragmentManager, shTabTitles, 1)
    }
    private val szPagerAdapter by lazy {
        MarketCategoryPagerAdapter(childFragmentManager, szTabTitles, 2)
    }

    // 图表渲染方法

    // 主数据集合装载 (柱状图部分)
    private fun buildBarData(
        hk2cnKlines: List<MarketCNBean.FlowBean.Hk2cnBean.KlineBean>,
        cn2hkKlines: List<MarketCNBean.FlowBean.Cn2hkBean.KlineBeanX>
    ): BarData {
        // Builds two bar series from the kline list that flowMode selects. Mode 1 reads hk2sh and
        // hk2sz from hk2cnKlines; any other mode reads sh2hk and sz2hk from cn2hkKlines, and the
        // unselected list is ignored. An empty list gives two empty series.
        val listFirst = ArrayList<BarEntry>()  // 柱状 首序段
        val listSecond = ArrayList<BarEntry>() // 柱状 次序段

        // 根据不同的选择装载不同的数据
        if (flowMode == 1) {
            // Each kline at index i gives one entry, built from i, i + 0.5 and the amount as a
            // float.
            hk2cnKlines.indices.forEach { idx ->
                val item = hk2cnKlines[idx]
                listFirst.add(BarEntry(idx.toFloat(), idx + 0.5f, item.hk2sh.toFloat()))
            }

            hk2cnKlines.indices.forEach { idx ->
                val item = hk2cnKlines[idx]
                listSecond.add(BarEntry(idx.toFloat(), idx + 0.5f, item.hk2sz.toFloat()))
            }
        } else {
            // This branch takes its indices from cn2hkKlines, the list it reads.
            cn2hkKlines.indices.forEach { idx ->
                val item = cn2hkKlines[idx]
                listFirst.add(BarEntry(idx.toFloat(), idx + 0.5f, item.sh2hk.toFloat()))
            }

            cn2hkKlines.indices.forEach { idx ->
                val item = cn2hkKlines[idx]
                listSecond.add(BarEntry(idx.toFloat(), idx + 0.5f, item.sz2hk.toFloat()))
            }
        }

        // 设置柱状图表属性
        val dsFirst = BarDataSet(listFirst, "")
        // Both series map to the left axis, whose labels go through formatLeftAxis; highlight and
        // value labels are off, so taps draw nothing on the bars.
        dsFirst.color = getColorFromContext(mContext, R.color.color_448)
        dsFirst.isHighlightEnabled = false
        dsFirst.setDrawValues(false)
        dsFirst.axisDependency = YAxis.AxisDependency.LEFT

        val dsSecond = BarDataSet(listSecond, "")
        dsSecond.color = getColorFromContext(mContext, R.color.color_71af)
        dsSecond.isHighlightEnabled = false
        dsSecond.setDrawValues(false)
        dsSecond.axisDependency = YAxis.AxisDependency.LEFT

        val barData = BarData(dsFirst, dsSecond)
        // With width 0.25, bar space 0.23 and group space 0.04, one group spans 2 × (0.25 + 0.23)
        // + 0.04 = 1.0 x units. Group i therefore covers i to i + 1 with its centre at i + 0.5,
        // which formatXAxisDate undoes.
        barData.barWidth = 0.25f
        // groupBars repositions the bars starting from x = 0, so it comes after barWidth is set
        // and after both series are in the BarData.
        barData.groupBars(0.0f, 0.04f, 0.23f)

        return barData
    }

    // 主数据集合装载 (折线图部分)
    private fun buildLineData(
        hk2cnKlines: List<MarketCNBean.FlowBean.Hk2cnBean.KlineBean>,
        cn2hkKlines: List<MarketCNBean.FlowBean.Cn2hkBean.KlineBeanX>
    ): LineData {
        // Builds the index lines for the right axis. Mode 1 gives two lines, shIndex and szIndex
        // from hk2cnKlines; any other mode gives one line from the hkIndex of cn2hkKlines. The
        // points are BarEntry objects, accepted as Entry, built from i, i + 0.5 and the index
        // value.
        val lineSets = ArrayList<ILineDataSet>() // 折线数据集

        val linePointsA = ArrayList<Entry>() // 折线 A点
        val linePointsB = ArrayList<Entry>() // 折线 B点

        // 根据不同的选择装载不同的数据
        if (flowMode == 1) {
            hk2cnKlines.indices.forEach { idx ->
                val item = hk2cnKlines[idx]
                linePointsA.add(BarEntry(idx.toFloat(), idx + 0.5f, item.shIndex.toFloat()))
            }

            hk2cnKlines.indices.forEach { idx ->
                val item = hk2cnKlines[idx]
                linePointsB.add(BarEntry(idx.toFloat(), idx + 0.5f, item.szIndex.toFloat()))
            }

            // Lines are thin and drawn without circles, value labels or highlight. They read the
            // right axis, so formatRightAxis labels them apart from the bar amounts.
            val dsA = LineDataSet(linePointsA, "")
            dsA.color = getColorFromContext(mContext, R.color.color_a6c2)
            dsA.lineWidth = 0.6f
            dsA.setDrawCircles(false)
            dsA.setDrawValues(false)
            dsA.axisDependency = YAxis.AxisDependency.RIGHT
            dsA.isHighlightEnabled = false

            val dsB = LineDataSet(linePointsB, "")
            dsB.color = getColorFromContext(mContext, R.color.color_ff97)
            dsB.lineWidth = 0.6f
            dsB.setDrawCircles(false)
            dsB.setDrawValues(false)
            dsB.axisDependency = YAxis.AxisDependency.RIGHT
            dsB.isHighlightEnabled = false

            lineSets.add(dsA)
            lineSets.add(dsB)
        } else {
            // As in buildBarData, the indices here come from cn2hkKlines, the list it reads.
            cn2hkKlines.indices.forEach { idx ->
                val item = cn2hkKlines[idx]
                linePointsA.add(BarEntry(idx.toFloat(), idx + 0.5f, item.hkIndex.toFloat()))
            }

            val dsA = LineDataSet(linePointsA, "")
            dsA.color = getColorFromContext(mContext, R.color.color_a6c2)
            dsA.lineWidth = 0.6f
            dsA.setDrawCircles(false)
            dsA.setDrawValues(false)
            dsA.axisDependency = YAxis.AxisDependency.RIGHT
            dsA.isHighlightEnabled = false

            lineSets.add(dsA)
        }

        // LineData takes the one or two sets collected above; with an empty kline list the sets
        // are empty but still present.
        return LineData(lineSets)
    }

    // 初始化图表组件
    @SuppressLint("ClickableViewAccessibility")
    private fun setupChart() {
        // 图表基础属性
        bindView.chart.setDrawBorders(false)
        // setupChart only configures and sets no data, so the chart stays empty until onData
        // assigns its CombinedData.
        bindView.chart.description.isEnabled = false
        bindView.chart.setDrawGridBackground(false)
        bindView.chart.setDrawBarShadow(false)
        bindView.chart.setHighlightFullBarEnabled(false)

        // 图表触摸事件拦截
        bindView.chart.setOnTouchListener { v, event -> onChartTouch(v, event) }

        // 图表叠加顺序
        bindView.chart.drawOrder = arrayOf(CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE)

        // 图表滑动控制
        bindView.chart.isDragEnabled = true
        // Drag deceleration with friction 0.6 keeps a fling moving briefly after the finger lifts,
        // and double-tap zoom is off.
        bindView.chart.setHardwareAccelerationEnabled(true)
        bindView.chart.setDoubleTapToZoomEnabled(false)
        bindView.chart.setDragDecelerationEnabled(true)
        bindView.chart.setDragDecelerationFrictionCoef(0.6f)

        // X轴 视觉控制属性
        val xAxis = bindView.chart.xAxis
        // Forcing exactly four labels spreads them evenly from axis min to max, so they can land
        // on fractional x values; formatXAxisDate maps any float back to a kline index.
        xAxis.setLabelCount(4, true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(getSkinColor(mContext, R.color.color_afb0))
        xAxis.setDrawGridLinesBehindData(false)
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)
        xAxis.setDrawLimitLinesBehindData(true)
        xAxis.setDrawLabels(true)
        // The formatter reads flowMode and the stored flows each time it runs, so the labels
        // follow a mode switch once the chart redraws.
        xAxis.setValueFormatter { value, axis -> formatXAxisDate(value, axis) }

        // 左侧Y轴 视觉控制属性
        val yAxisLeft = bindView.chart.axisLeft
        yAxisLeft.setDrawLabels(true)
        yAxisLeft.setDrawGridLinesBehindData(false)
        yAxisLeft.setDrawZeroLine(false)
        // Five forced labels are spread evenly over each Y axis and drawn inside the chart area.
        yAxisLeft.setLabelCount(5, true)
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yAxisLeft.setDrawLimitLinesBehindData(true)
        yAxisLeft.setDrawGridLines(false)
        yAxisLeft.setTextColor(getSkinColor(mContext, R.color.color_afb0))
        // Left-axis labels format the bar amounts through formatInYi.
        yAxisLeft.setValueFormatter { value, axis -> formatLeftAxis(value, axis) }

        // 右侧Y轴 视觉控制属性
        val yAxisRight = bindView.chart.axisRight
        yAxisRight.setDrawLabels(true)
        yAxisRight.setDrawGridLinesBehindData(false)
        yAxisRight.setDrawZeroLine(false)
        yAxisRight.setLabelCount(5, true)
        yAxisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yAxisRight.setDrawLimitLinesBehindData(true)
        yAxisRight.setDrawGridLines(false)
        yAxisRight.setTextColor(getSkinColor(mContext, R.color.color_afb0))
        // Right-axis labels format the index lines through formatPrice2Grouped.
        yAxisRight.setValueFormatter { value, axis -> formatRightAxis(value, axis) }

        // 禁用图例 (图表底下的分类表示)
        bindView.chart.legend.isEnabled = false
    }

    // 图表的触摸事件
    private fun onChartTouch(v: View, event: MotionEvent): Boolean {
        // Returning false lets the chart still handle the gesture; this listener only tells the
        // parent containers whether to scroll. isZoomed is true only when both scaleX and scaleY
        // differ from 1.
        val isZoomed = bindView.chart.scaleX != 1.0f && bindView.chart.scaleY != 1.0f
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // On press the parent may scroll only while scaleX is at most 1; a larger scaleX
                // stops the parent from scrolling until the finger lifts.
                if (bindView.chart.scaleX <= 1.0f) listener?.setScrollEnabled(true) else listener?.setScrollEnabled(false)
                // requestDisallowInterceptTouchEvent(true) keeps the direct parent from taking
                // over the rest of this gesture.
                bindView.chart.parent.requestDisallowInterceptTouchEvent(isZoomed)
            }
            MotionEvent.ACTION_UP ->{
                // Lifting the finger re-enables parent scrolling; other actions such as a move
                // leave the last setting in place.
                listener?.setScrollEnabled(true)
            }
        }
        return false
    }

    // 格式化 X轴 的显示文本
    private fun formatXAxisDate(value: Float, axis: AxisBase): String {
        // Logs each value the axis asks to format.
        LogUtils.e("value", "" + value)
        // Labels sit on group centres (i + 0.5), so subtracting 0.5 gives back the kline index.
        // toInt truncates toward zero, so 3.5 maps to 3 and 0.2 (−0.3) also maps to 0. The dates
        // come from the shown flow; without its kline, or past its end, the label is empty.
        val idx = (value - 0.5f).toInt()
        return (if (flowMode == 1) hk2cnFlow?.kline?.getOrNull(idx)?.date else cn2hkFlow?.kline?.getOrNull(idx)?.date) ?: ""
    }

    // 格式化 左侧Y轴 的显示文本
    private fun formatLeftAxis(value: Float, axis: AxisBase): String {
        return formatInYi(value.toDouble())
    }

    // 格式化 右侧Y轴 的显示文本
    private fun formatRightAxis(value: Float, axis: AxisBase): String {
        return formatPrice2Grouped(value)
    }

    // 监听点击事件
    private fun setupListeners() {
        // Each of these views sends its clicks to onClick, which switches on the view id.
        bindView.iconLeft.setOnClickListener(this)
        bindView.iconRight.setOnClickListener(this)
        bindView.rightLayout.setOnClickListener(this)
        bindView.leftLayout.setOnClickListener(this)
        bindView.textRight.setOnClickListener(this)
        bindView.titleText.setOnClickListener(this)

        bindView.tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener { // 沪选项卡事件
            override fun onTabSelect(position: Int) {
                // Only the position is stored and nothing reloads here; the value is read when the
                // more branch of onClick opens TopGainActivity.
                shTabIndex = position
            }

            override fun onTabReselect(position: Int) {}
        })

        bindView.subTabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener { // 深选项卡事件
            override fun onTabSelect(position: Int) {
                szTabIndex = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    // 下拉刷新事件回调
    private fun onRefreshRequested(it: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // A pull reloads the amounts and chart through initData, then asks each adapter to reload
        // only its currently shown page. initData's callbacks stop the refresh indicator, not this
        // method.
        initData()

        // 刷新当前子选项卡页面数据
        shPagerAdapter.initDataAt(bindView.pager.currentItem)
        szPagerAdapter.initDataAt(bindView.subPager.currentItem)
    }

    // 初始化子页面 ViewPager
    private fun setupViewPagers() {
        bindView.pager.adapter = shPagerAdapter
        bindView.subPager.adapter = szPagerAdapter

        // setViewPager links each tab strip to its pager with the same title array, so tab taps
        // and swipes stay in step.
        bindView.tabLayout.setViewPager(bindView.pager, shTabTitles)
        bindView.subTabLayout.setViewPager(bindView.subPager, szTabTitles)

        // Both pagers and tab strips start on position 0, matching the tab indices kept for
        // onClick.
        bindView.pager.currentItem = 0
        bindView.subPager.currentItem = 0
        bindView.tabLayout.currentTab = 0
        bindView.subTabLayout.currentTab = 0

        // With two titles each, a limit of 2 keeps both pages of each pager created when switching
        // tabs.
        bindView.pager.offscreenPageLimit = shTabTitles.size
        bindView.subPager.offscreenPageLimit = szTabTitles.size
    }

    // 文本色彩数据渲染
    private fun applyValueColor(price: Double, tv: TextView) {
        // Positive values get color_zhang, negative values color_die, and zero gets the neutral
        // color_afb0. NaN fails both comparisons and is neutral too. Callers pass 0.0 for missing
        // values, so those also show neutral.
        when {
            price > 0 -> tv.setTextColor(getSkinColor(mContext, R.color.color_zhang))
            price < 0 -> tv.setTextColor(getSkinColor(mContext, R.color.color_die))
            else -> tv.setTextColor(getSkinColor(mContext, R.color.color_afb0))
        }
    }

    // 刷新图表的块的数据
    private fun refreshCharts() {
        // Clears the old line and bar values, then replaces the bar and line parts of the chart's
        // existing CombinedData for the current flowMode. It reads chart.data without a null
        // check, so onData must already have assigned it. Both callers run only once a flow is
        // non-null, and onData sets the flows in the same pass that assigns chart.data.
        if (bindView.chart.lineData != null) bindView.chart.lineData.clearValues()
        if (bindView.chart.barData != null) bindView.chart.barData.clearValues()

        val combinedData = bindView.chart.data
        // A missing kline list becomes an empty list, giving empty series rather than skipping the
        // rebuild.
        val hgtList = hk2cnFlow?.kline ?: arrayListOf()
        val ggthList = cn2hkFlow?.kline ?: arrayListOf()

        combinedData.setData(buildBarData(hgtList, ggthList))
        combinedData.setData(buildLineData(hgtList, ggthList))

        // notifyDataSetChanged recomputes the axis ranges from the new entries before invalidate
        // redraws; without it the chart keeps the old ranges.
        bindView.chart.notifyDataSetChanged()
        bindView.chart.invalidate()
    }

    /**
     * Sends an empty JSON body through the schedulers from SchedulerTransformers, and binds the
     * request to this fragment's lifecycle so callbacks stop once that lifecycle ends. onData
     * renders the result and ends the pull-to-refresh as a success; onResult ends it as failed.
     */
    override fun initData() {
        // 初始数据请求
        val body = JSONObject()
        ApiConfig.initialize(mContext)
            .getAmountFlow(body)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<MarketCNBean>(mContext) {
                @SuppressLint("SetTextI18n")
                override fun onData(t: MarketCNBean) {
                    // 刷新状态
                    bindView.refreshLayout.finishRefresh()
                    // 交易概览渲染
                    val amountData = t.amount
                    // Each of the four rows follows the same pattern: a fixed title, the amtRemain
                    // amount through setRichText, and netIn with its sign prefix and colour. A
                    // missing bean shows 0.0 in the neutral colour.
                    hk2shAmount = amountData?.hk2sh
                    // 沪股通渲染
                    bindView.headerInclude.textOne.setText(getStringRes(mContext, R.string.s_hgt))
                    setRichText(bindView.headerInclude.textTwo,
                        formatAmountWithUnit(mContext, hk2shAmount?.amtRemain ?: 0.0)
                    )
                    bindView.headerInclude.textThree.text =
                        "${signPrefix(hk2shAmount?.netIn ?: 0.0)}" +
                                formatAmountWithUnit(mContext, hk2shAmount?.netIn ?: 0.0)
                    applyValueColor(hk2shAmount?.netIn ?: 0.0, bindView.headerInclude.textThree)


                    hk2szAmount = amountData?.hk2sz
                    // 深股通渲染
                    bindView.footerInclude.textOne.setText(getStringRes(mContext, R.string.s_sgt))
                    setRichText(bindView.footerInclude.textTwo,
                        formatAmountWithUnit(mContext, hk2szAmount?.amtRemain ?: 0.0)
                    )
                    bindView.footerInclude.textThree.text =
                        "${signPrefix(hk2szAmount?.netIn ?: 0.0)}" +
                                formatAmountWithUnit(mContext, hk2szAmount?.netIn ?: 0.0)
                    applyValueColor(hk2szAmount?.netIn ?: 0.0, bindView.footerInclude.textThree)


                    sh2hkAmount = amountData?.sh2hk
                    // 港股通(沪)渲染
                    bindView.bodyInclude.textOne.setText(getStringRes(mContext, R.string.s_ggth))
                    setRichText(bindView.bodyInclude.textTwo,
                        formatAmountWithUnit(mContext, sh2hkAmount?.amtRemain ?: 0.0)
                    )
                    bindView.bodyInclude.textThree.text =
                        "${signPrefix(sh2hkAmount?.netIn ?: 0.0)}" +
                                formatAmountWithUnit(mContext, sh2hkAmount?.netIn ?: 0.0)
                    applyValueColor(sh2hkAmount?.netIn ?: 0.0, bindView.bodyInclude.textThree)


                    sz2hkAmount = amountData?.sz2hk
                    // 港股通(深)渲染
                    bindView.emptyInclude.textOne.setText(getStringRes(mContext, R.string.s_ggts))
                    setRichText(bindView.emptyInclude.textTwo,
                        formatAmountWithUnit(mContext, sz2hkAmount?.amtRemain ?: 0.0)
                    )
                    bindView.emptyInclude.textThree.text =
                        "${signPrefix(sz2hkAmount?.netIn ?: 0.0)}" +
                                formatAmountWithUnit(mContext, sz2hkAmount?.netIn ?: 0.0)
                    applyValueColor(sz2hkAmount?.netIn ?: 0.0, bindView.emptyInclude.textThree)


                    val flowData = t.flow
                    // Both flows are kept so the mode branches of onClick can redraw without
                    // another request.
                    hk2cnFlow = flowData?.hk2cn
                    cn2hkFlow = flowData?.cn2hk

                    // The update time shown here comes from hk2cnFlow.
                    bindView.textHint.setText(getStringRes(mContext, R.string.s_gxsj) + hk2cnFlow?.updateTime)

                    // 沪股通明细渲染
                    val hk2cn_5d = hk2cnFlow?.total?.hk2sh?.d5 ?: 0.0
                    // These rows are filled from hk2cn's hk2sh totals and the section rows below
                    // from its hk2sz totals, the same values the mode-1 branch of onClick writes.
                    bindView.toolbarInclude.fourthTextView.text =
                        "${signPrefix(hk2cn_5d)}"+formatAmountWithUnit(mContext, hk2cn_5d)
                    applyValueColor(hk2cn_5d, bindView.toolbarInclude.fourthTextView)

                    val hk2cn_20d = hk2cnFlow?.total?.hk2sh?.d20 ?: 0.0
                    bindView.toolbarInclude.textView.text =
                        "${signPrefix(hk2cn_20d)}"+formatAmountWithUnit(mContext, hk2cn_20d)
                    applyValueColor(hk2cn_20d, bindView.toolbarInclude.textView)

                    val hk2cn_60d = hk2cnFlow?.total?.hk2sh?.d60 ?: 0.0
                    bindView.toolbarInclude.secondTextView.text =
                        "${signPrefix(hk2cn_60d)}"+formatAmountWithUnit(mContext, hk2cn_60d)
                    applyValueColor(hk2cn_60d, bindView.toolbarInclude.secondTextView)


                    // 深股通明细渲染
                    val hk2sz_5d = hk2cnFlow?.total?.hk2sz?.d5 ?: 0.0
                    bindView.sectionInclude.fourthTextView.text =
                        "${signPrefix(hk2sz_5d)}"+formatAmountWithUnit(mContext, hk2sz_5d)
                    applyValueColor(hk2sz_5d, bindView.sectionInclude.fourthTextView)

                    val hk2sz_20d = hk2cnFlow?.total?.hk2sz?.d20 ?: 0.0
                    bindView.sectionInclude.textView.text =
                        "${signPrefix(hk2sz_20d)}"+formatAmountWithUnit(mContext, hk2sz_20d)
                    applyValueColor(hk2sz_20d, bindView.sectionInclude.textView)

                    val hk2sz_60d = hk2cnFlow?.total?.hk2sz?.d60 ?: 0.0
                    bindView.sectionInclude.secondTextView.text =
                        "${signPrefix(hk2sz_60d)}"+formatAmountWithUnit(mContext, hk2sz_60d)
                    applyValueColor(hk2sz_60d, bindView.sectionInclude.secondTextView)


                    // 重新组装图表数据
                    val combinedChartData = CombinedData()
                    // A new CombinedData is built here, whereas refreshCharts reuses the existing
                    // one; both builders use the current flowMode.
                    val hgtList = hk2cnFlow?.kline ?: arrayListOf()
                    val ggthList = cn2hkFlow?.kline ?: arrayListOf()
                    combinedChartData.setData(buildBarData(hgtList,ggthList))
                    combinedChartData.setData(buildLineData(hgtList,ggthList))


                    // Offsets of 5, 15, 5 and 20 dp (left, top, right, bottom) are converted to
                    // pixels and fix the drawing area, instead of letting the chart derive it from
                    // its labels.
                    bindView.chart.setViewPortOffsets(
                        com.github.mikephil.charting.utils.DisplayUtils.dp2px(mContext, 5f),
                        com.github.mikephil.charting.utils.DisplayUtils.dp2px(mContext, 15f),
                        com.github.mikephil.charting.utils.DisplayUtils.dp2px(mContext, 5f),
                        com.github.mikephil.charting.utils.DisplayUtils.dp2px(mContext, 20f)
                    )

                    bindView.chart.data = combinedChartData
                    // The visible range and zoom are applied after the data is set because they
                    // work on that data's x range; a range of 38 x units shows 38 kline groups at
                    // a time.
                    bindView.chart.setVisibleXRange(38f,38f)

                    // size counts hk2cn klines. For 320 klines, calcBarSpacing gives 5.5, the
                    // maximum x scale becomes 320, and the view moves to x = 319, the last kline.
                    val size = (hk2cnFlow?.kline?.size ?: 0).toFloat()
                    val barSpace = calcBarSpacing(size)
                    bindView.chart.viewPortHandler.setMaximumScaleX(size)
                    bindView.chart.zoom(barSpace, 0f, 0f, 0f)
                    bindView.chart.moveViewToX((hk2cnFlow?.kline?.size?.minus(1)?:0).toFloat())
                    // Auto-scaling refits both Y axes to the entries in view as the chart is
                    // dragged.
                    bindView.chart.isAutoScaleMinMaxEnabled = true

                    bindView.chart.notifyDataSetChanged()
                    bindView.chart.invalidate()
                }

                override fun onResult(t: HttpResult<Any>) {
                    // 请求失败
                    bindView.refreshLayout.finishRefresh(false)
                }
            })
    }

    // 视图内容初始化
    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 下拉刷新监听
        bindView.refreshLayout.setOnRefreshListener { onRefreshRequested(it) }

        // 首选项卡预设
        shTabIndex = 0
        // Mode 1 is the starting mode. It is set here because the chart builders and the date
        // formatter read it whenever data is built or drawn.
        flowMode = 1

        // 颜色列表初始化
        chartColorsPrimary.clear()
        chartColorsPrimary.add(getColorFromContext(mContext, R.color.color_559c))
        chartColorsPrimary.add(getColorFromContext(mContext, R.color.color_57d595))
        chartColorsPrimary.add(getColorFromContext(mContext, R.color.color_578c5a))

        chartColorsSecondary.clear()
        chartColorsSecondary.add(getColorFromContext(mContext, R.color.color_57559c))
        chartColorsSecondary.add(getColorFromContext(mContext, R.color.color_d595))
        chartColorsSecondary.add(getColorFromContext(mContext, R.color.color_578c5a))

        chartColorsTertiary.clear()
        chartColorsTertiary.add(getColorFromContext(mContext, R.color.color_57559c))
        chartColorsTertiary.add(getColorFromContext(mContext, R.color.color_57d595))
        chartColorsTertiary.add(getColorFromContext(mContext, R.color.color_8c5a))

        // 汇总数据模块渲染
        bindView.toolbarInclude.thirdTextView.text =
            "${getStringRes(mContext, R.string.s_hgt)}${getStringRes(mContext, R.string.s_ljjlx)}"
        // The labels join the s_hgt or s_sgt string with s_ljjlx, the same text the mode-1 branch
        // of onClick writes back.
        bindView.sectionInclude.thirdTextView.text =
            "${getStringRes(mContext, R.string.s_sgt)}${getStringRes(mContext, R.string.s_ljjlx)}"

        // 切换按钮颜色
        bindView.titleText.setTextColor(getColorFromContext(mContext, R.color.color_448))
        // titleText in color_448 and textRight in the neutral colour mark mode 1 as selected; the
        // mode branches of onClick swap these two colours.
        bindView.textRight.setTextColor(getSkinColor(mContext, R.color.color_afb0))

        // setupChart installs the formatters and touch handling before the pagers and listeners
        // are wired.
        setupChart()
        setupViewPagers()
        setupListeners()
    }

    // Fragment关联上级对象事件监听
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement ChildListener or be absent. With no parent, listener
        // stays null and every call on it is skipped; any other parent type makes this cast throw.
        listener = parentFragment as ChildListener?
    }

    // 按钮触发事件
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // One Bundle carries the extras for whichever activity a branch starts; the two
        // mode-switch branches leave it unused.
        val intent = Bundle()
        when (v.id) {
            R.id.agt -> {
                // The switch acts only after a load has stored hk2cnFlow; before that, a tap does
                // nothing.
                if (hk2cnFlow != null) {
                    flowMode = 1

                    // 汇总数据渲染 (沪股通)
                    bindView.toolbarInclude.thirdTextView.text =
                        "${getStringRes(mContext, R.string.s_hgt)}${getStringRes(mContext, R.string.s_ljjlx)}"
                    bindView.sectionInclude.thirdTextView.text =
                        "${getStringRes(mContext, R.string.s_sgt)}${getStringRes(mContext, R.string.s_ljjlx)}"
                    bindView.textHint.setText(getStringRes(mContext, R.string.s_gxsj) + hk2cnFlow?.updateTime)

                    // 沪股通明细渲染
                    val hk2cn_5d = hk2cnFlow?.total?.hk2sh?.d5 ?: 0.0
                    bindView.toolbarInclude.fourthTextView.text =
                        "${signPrefix(hk2cn_5d)}"+formatAmountWithUnit(mContext, hk2cn_5d)
                    applyValueColor(hk2cn_5d, bindView.toolbarInclude.fourthTextView)


                    val hk2cn_20d = hk2cnFlow?.total?.hk2sh?.d20 ?: 0.0
                    bindView.toolbarInclude.textView.text =
                        "${signPrefix(hk2cn_20d)}"+formatAmountWithUnit(mContext, hk2cn_20d)
                    applyValueColor(hk2cn_20d, bindView.toolbarInclude.textView)

                    val hk2cn_60d = hk2cnFlow?.total?.hk2sh?.d60 ?: 0.0
                    bindView.toolbarInclude.secondTextView.text =
                        "${signPrefix(hk2cn_60d)}"+formatAmountWithUnit(mContext, hk2cn_60d)
                    applyValueColor(hk2cn_60d, bindView.toolbarInclude.secondTextView)

                    // 深股通明细渲染
                    val hk2sz_5d = hk2cnFlow?.total?.hk2sz?.d5 ?: 0.0
                    bindView.sectionInclude.fourthTextView.text =
                        "${signPrefix(hk2sz_5d)}"+formatAmountWithUnit(mContext, hk2sz_5d)
                    applyValueColor(hk2sz_5d, bindView.sectionInclude.fourthTextView)

                    val hk2sz_20d = hk2cnFlow?.total?.hk2sz?.d20 ?: 0.0
                    bindView.sectionInclude.textView.text =
                        "${signPrefix(hk2sz_20d)}"+formatAmountWithUnit(mContext, hk2sz_20d)
                    applyValueColor(hk2sz_20d, bindView.sectionInclude.textView)

                    val hk2sz_60d = hk2cnFlow?.total?.hk2sz?.d60 ?: 0.0
                    bindView.sectionInclude.secondTextView.text =
                        "${signPrefix(hk2sz_60d)}"+formatAmountWithUnit(mContext, hk2sz_60d)
                    applyValueColor(hk2sz_60d, bindView.sectionInclude.secondTextView)

                    // 切换按钮颜色 (沪深股通)
                    bindView.titleText.setTextColor(getColorFromContext(mContext, R.color.color_448))
                    bindView.textRight.setTextColor(getColorFromContext(mContext, R.color.color_afb0))

                    // 图例文字渲染
                    bindView.textSubtitle.text = getStringRes(mContext, R.string.s_hgt)
                    bindView.textCount.text = getStringRes(mContext, R.string.s_sgt)
                    bindView.textTab.text = getStringRes(mContext, R.string.s_szzs)

                    // In mode 1 divider and textLeft are visible; the mode-2 branch hides them.
                    bindView.divider.visibility = View.VISIBLE
                    bindView.textLeft.visibility = View.VISIBLE

                    // refreshCharts runs last, after flowMode is set, so the builders pick the
                    // hk2cn klines.
                    refreshCharts()
                }
            }

            R.id.all_cn_layout -> {
                // The type extra, 2 here and 1 for all_cng_layout, is the only difference between
                // these two branches.
                intent.putInt("type", 2)
                startActivity(AllAStockActivity::class.java, intent)
            }

            R.id.all_cng_layout -> {
                intent.putInt("type", 1)
                startActivity(AllAStockActivity::class.java, intent)
            }

            R.id.chart -> {
                // chartMode picks which symbol, market and securityType triple goes to
                // StockDetailsActivity; a value other than 0, 1 or 2 still starts it, with an
                // empty bundle.
                when (chartMode) {
                    0 -> {
                        intent.putString("symbol", firstSymbol)
                        intent.putString("market", firstMarket)
                        intent.putInt("securityType", firstSecurityType)
                    }
                    1 -> {
                        intent.putString("symbol", secondSymbol)
                        intent.putString("market", secondMarket)
                        intent.putInt("securityType", secondSecurityType)
                    }
                    2 -> {
                        intent.putString("symbol", thirdSymbol)
                        intent.putString("market", thirdMarket)
                        intent.putInt("securityType", thirdSecurityType)
                    }
                }
                startActivity(StockDetailsActivity::class.java, intent)
            }

            R.id.ggt -> {
                // Follows the same pattern as the agt branch, for cn2hkFlow and mode 2, reading
                // the sh2hk and sz2hk totals.
                if (cn2hkFlow != null) {
                    flowMode = 2

                    // 汇总数据渲染 (港股通)
                    bindView.toolbarInclude.thirdTextView.text =
                        "${getStringRes(mContext, R.string.s_ggth)}${getStringRes(mContext, R.string.s_ljjlx)}"
                    bindView.sectionInclude.thirdTextView.text =
                        "${getStringRes(mContext, R.string.s_ggts)}${getStringRes(mContext, R.string.s_ljjlx)}"
                    bindView.textHint.setText(getStringRes(mContext, R.string.s_gxsj) + cn2hkFlow?.updateTime)

                    // 港股通(沪)明细渲染
                    val cn2hk_5d = cn2hkFlow?.total?.sh2hk?.d5 ?: 0.0
                    bindView.toolbarInclude.fourthTextView.text =
                        "${signPrefix(cn2hk_5d)}"+formatAmountWithUnit(mContext, cn2hk_5d)
                    applyValueColor(cn2hk_5d, bindView.toolbarInclude.fourthTextView)

                    val cn2hk_20d = cn2hkFlow?.total?.sh2hk?.d20 ?: 0.0
                    bindView.toolbarInclude.textView.text =
                        "${signPrefix(cn2hk_20d)}"+formatAmountWithUnit(mContext, cn2hk_20d)
                    applyValueColor(cn2hk_20d, bindView.toolbarInclude.textView)

                    val cn2hk_60d = cn2hkFlow?.total?.sh2hk?.d60 ?: 0.0
                    bindView.toolbarInclude.secondTextView.text =
                        "${signPrefix(cn2hk_60d)}"+formatAmountWithUnit(mContext, cn2hk_60d)
                    // 仅在数据存在时更新颜色
                    cn2hkFlow?.total?.sh2hk?.let { applyValueColor(it.d60, bindView.toolbarInclude.secondTextView) }

                    // 港股通(深)明细渲染
                    val sz2hk_5d = cn2hkFlow?.total?.sz2hk?.d5 ?: 0.0
                    bindView.sectionInclude.fourthTextView.text =
                        "${signPrefix(sz2hk_5d)}"+formatAmountWithUnit(mContext, sz2hk_5d)
                    applyValueColor(sz2hk_5d, bindView.sectionInclude.fourthTextView)

                    val sz2hk_20d = cn2hkFlow?.total?.sz2hk?.d20 ?: 0.0
                    bindView.sectionInclude.textView.text =
                        "${signPrefix(sz2hk_20d)}"+formatAmountWithUnit(mContext, sz2hk_20d)
                    applyValueColor(sz2hk_20d, bindView.sectionInclude.textView)

                    val sz2hk_60d = cn2hkFlow?.total?.sz2hk?.d60 ?: 0.0
                    bindView.sectionInclude.secondTextView.text =
                        "${signPrefix(sz2hk_60d)}"+formatAmountWithUnit(mContext, sz2hk_60d)
                    applyValueColor(sz2hk_60d, bindView.sectionInclude.secondTextView)

                    // 切换按钮颜色 (港股通)
                    bindView.titleText.setTextColor(getColorFromContext(mContext, R.color.color_afb0))
                    bindView.textRight.setTextColor(getColorFromContext(mContext, R.color.color_448))

                    bindView.textSubtitle.text = getStringRes(mContext, R.string.s_ggth)
                    bindView.textCount.text = getStringRes(mContext, R.string.s_ggts)
                    bindView.textTab.text = getStringRes(mContext, R.string.s_hszs)

                    bindView.divider.visibility = View.GONE
                    bindView.textLeft.visibility = View.GONE

                    // Rebuilt with flowMode 2, the chart gets sh2hk and sz2hk bars and the single
                    // hkIndex line.
                    refreshCharts()
                }
            }

            R.id.more -> { // 跳转涨幅榜 (第一组选项卡)
                intent.putInt("type", 2)
                intent.putInt("index", 1)
                // class is the tab position plus one, so the first tab sends 1 and the second
                // sends 2; index 1 marks the first group.
                intent.putInt("class", shTabIndex + 1)
                startActivity(TopGainActivity::class.java, intent)
            }

            R.id.more1 -> { // 跳转涨幅榜 (第二组选项卡)
                intent.putInt("type", 2)
                intent.putInt("index", 2)
                intent.putInt("class", szTabIndex + 1)
                startActivity(TopGainActivity::class.java, intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The header colour is reapplied on every resume before the parent is notified through
        // ChildListener.
        setHeaderColor(mContext, bindView.refreshHeader)
        listener?.refreshOnResume()
    }

    // EventBus 切换事件
    @Subscribe
    fun switchSuccess(switchSuccess: SwitchSuccess?) {
        // A null event is ignored; otherwise the data reloads only while isShow is true.
        if (switchSuccess != null) {
            if (isShow) initData()
        }
    }

    // 根据K线数量取值
    fun calcBarSpacing(count: Float): Float {
        // Maps the kline count to the zoom factor onData passes to chart.zoom. Thresholds are
        // checked from the highest down: 800 and above gives 12, 500 to 799 gives 8, 300 to 499
        // gives 5.5, 150 to 299 gives 2, 100 to 149 gives 1.5, and anything lower, including 0,
        // gives 0.1. For example, 120 klines gives 1.5.
        return when {
            count >= 800f -> 12.0f
            count >= 500f -> 8.0f
            count >= 300f -> 5.5f
            count >= 150f -> 2.0f
            count >= 100f -> 1.5f
            else -> 0.1f
        }
    }

    /**
     * Implemented by the parent fragment: onChartTouch calls setScrollEnabled on press and
     * release, and onResume calls refreshOnResume.
     */
    interface ChildListener {
        fun refreshOnResume()
        fun setScrollEnabled(canScroll: Boolean)
    }
}
