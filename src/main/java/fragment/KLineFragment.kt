/*
 * Shows a candlestick chart for one security and the bar values under the user's finger. Fields
 * read from the arguments in initView drive initData, which turns the numeric type into a period
 * string, requests bars and hands them to a KLineDataManage that feeds the KLineView. That data
 * manager is shared state: initData fills it, the move callback reads bars from it by index, and
 * selectIndicator asks it to compute an indicator before the chart switches its lower panel.
 * Period or adjustment changes from outside go through setTypeAndAdjust or setTypeAndLandscape,
 * which reload only while isShow is true. Taps cycle the indicator, and double taps open or close
 * the landscape screen.
 */
package fragment

import activity.StockDetailLandActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import base.BaseFragment
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.KLineBean
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartCustomGestureListener
import com.github.mikephil.charting.stockChart.data.KLineDataManage
import com.github.mikephil.charting.stockChart.view.KLineView
import com.galdalix.R
import com.galdalix.databinding.KLineBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import com.github.mikephil.charting.stockChart.data.KLineDataItem
import me.jessyan.autosize.utils.ScreenUtils
import utils.AppUtils

/**
 * Fragment hosting the chart; it also listens to its own text views for clicks, which onClick
 * dispatches by view id.
 */
class KLineFragment : BaseFragment<KLineBinding>(), View.OnClickListener {

    /**
     * Created on first access so mContext is available by then; one instance holds the parsed bars
     * and computed indicators for the fragment's whole life.
     */
    private val dataManager: KLineDataManage by lazy {
        KLineDataManage(mContext)
    }

    /**
     * Period code: 1, 7, 30 and 365 map to day, week, month and year, and 10 to 14 map to the
     * minute periods in initData; any other value leaves the period empty.
     */
    private var type = 0// 类型,
    private var landscape = false
    private var adjustType = 0 // 权息类型,0不复权（默认），1，前复权，2，后复权
    private var securityType = 0 // 证券类型,
    /**
     * Screen width in pixels and the minimum horizontal position of the value panel, both used by
     * the move callback to place the panel.
     */
    private var screenWidth = 0
    private var markerOffset = 0
    /**
     * Active indicator, 1 to 5, in the order that selectIndicator and onSingleTapped cycle
     * through.
     */
    private var indexType = 1

    private var symbol = "" // 代码
    private var market = "" // 市场
    /**
     * Only the value 3 triggers a network request in initData; any other value draws an empty
     * chart.
     */
    private var greyFlag = 3
    /**
     * Decimal places handed to the data manager when parsing bars; defaults to 3 when missing from
     * the arguments.
     */
    private var precision = 3


    companion object {
        /**
         * Packs every setting into the arguments bundle under the keys initView reads back, so the
         * values survive fragment recreation.
         */
        fun newInstance(type: Int, landscape: Boolean, symbol: String, market: String, securityType: Int, precision: Int, greyFlag: Int): KLineFragment {
            val args = Bundle()
            val fragment = KLineFragment()
            args.putInt("type", type)
            args.putBoolean("landscape", landscape)
            args.putString("symbol", symbol)
            args.putString("market", market)
            args.putInt("securityType", securityType)
            args.putInt("precision", precision)
            args.putInt("greyFlag", greyFlag)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_kline
    }

    /**
     * Stores the new period and adjustment; while the fragment is not shown the values only take
     * effect on the next initData call.
     */
    fun setTypeAndAdjust(type: Int, adjustType: Int) {
        this.type = type
        this.adjustType = adjustType
        if (isShow)
            initData()
    }

    fun setTypeAndLandscape(type: Int, landscape: Boolean) {
        this.type = type
        this.landscape = landscape
        if (isShow)
            initData()
    }

    /**
     * Rebuilds the chart from scratch for the current type, adjustType, symbol and market, so it
     * relies on initView having read the arguments first.
     */
    public override fun initData() {
        var period = ""
        // For example type 11 gives "5min" and type 365 gives "year"; unmatched codes send an
        // empty period.
        when (type) {
            1 -> {
                period = "day"
            }
            7 -> {
                period = "week"
            }
            30 -> {
                period = "month"
            }
            365 -> {
                period = "year"
            }
            10 -> {
                period = "1min"
            }
            11 -> {
                period ="5min"
            }
            12 -> {
                period ="15min"
            }
            13 -> {
                period ="30min"
            }
            14 -> {
                period ="60min"
            }
        }

        // The request carries the adjustment as "right", so changing adjustType and calling this
        // again fetches differently adjusted prices.
        if (greyFlag == 3) {
            val params = JSONObject()
            params["symbol"] = symbol
            params["market"] = market
            params["securityType"] = securityType
            params["right"] = adjustType
            params["period"] = period
            // Results are delivered on the scheduler chosen by schedulersTransformer and tied to
            // the fragment lifecycle through bindToLifecycle.
            ApiConfig.initialize(mContext).getKLine(params)
                .compose(SchedulerTransformers.schedulersTransformer())
                .compose(bindToLifecycle())
                .subscribe(object : BaseSubscriber<KLineBean>(mContext) {
                    public override fun onData(t: KLineBean) {
                        // A response without a list is ignored, leaving whatever the manager
                        // already held. The key passed to the parser is built as symbol, ".IDX.",
                        // then the country code derived from market.
                        if (t.list != null) {
                            dataManager.parseKlineData(t, "$symbol.IDX.${AppUtils.marketToCountryCode(market)}", period, precision)
                            bindView.klineView.setDataToChart(dataManager)
                        }

                    }

                    // Redraws the chart from the manager's current content, so the previous bars
                    // stay on screen.
                    public override fun onResult(t: HttpResult<Any>) {
                        bindView.klineView.setDataToChart(dataManager)
                    }
                })
        } else {
            // Parses an empty list with the same key format so the chart is drawn with no bars
            // instead of being left blank.
            dataManager.parseKlineData(KLineBean().also { it.list = ArrayList() }, "$symbol.IDX.${AppUtils.marketToCountryCode(market)}", period, precision)
            bindView.klineView.setDataToChart(dataManager)
        }


    }

    /**
     * Sets all five indicator labels to color_88; callers then give the selected one color_448.
     */
    private fun resetIndicatorColors() {
        bindView.openText.setTextColor(AppUtils.getColorRes(R.color.color_88))
        bindView.nameText.setTextColor(AppUtils.getColorRes(R.color.color_88))
        bindView.changeText.setTextColor(AppUtils.getColorRes(R.color.color_88))
        bindView.lowText.setTextColor(AppUtils.getColorRes(R.color.color_88))
        bindView.volumeText.setTextColor(AppUtils.getColorRes(R.color.color_88))


    }

    /**
     * Records the indicator, computes it in the data manager where needed and switches the chart;
     * type 1 switches without computing anything first.
     */
    private fun selectIndicator(type: Int) {
        indexType = type
        when (type) {
            1 -> {
                bindView.klineView.doBarChartSwitch(indexType)
                resetIndicatorColors()
                bindView.changeText.setTextColor(AppUtils.getColorRes(R.color.color_448))
            }

            2 -> {
                dataManager.initMACD()
                bindView.klineView.doBarChartSwitch(indexType)
                resetIndicatorColors()
                bindView.openText.setTextColor(AppUtils.getColorRes(R.color.color_448))
            }

            3 -> {
                dataManager.initKDJ()
                bindView.klineView.doBarChartSwitch(indexType)
                resetIndicatorColors()
                bindView.lowText.setTextColor(AppUtils.getColorRes(R.color.color_448))
            }

            4 -> {
                dataManager.initBOLL()
                bindView.klineView.doBarChartSwitch(indexType)
                resetIndicatorColors()
                bindView.nameText.setTextColor(AppUtils.getColorRes(R.color.color_448))
            }

            5 -> {
                dataManager.initRSI()
                bindView.klineView.doBarChartSwitch(indexType)
                resetIndicatorColors()
                bindView.volumeText.setTextColor(AppUtils.getColorRes(R.color.color_448))
            }
        }
    }

    /**
     * Reads the arguments, wires listeners and gestures and prepares the chart; adjustType always
     * restarts at 0 here rather than coming from the bundle.
     */
    override fun initView() {
        val args = argumentBundle
        type = args.getInt("type", 0)
        landscape = args.getBoolean("landscape")
        adjustType = 0
        symbol = args.getString("symbol") ?: ""
        market = args.getString("market") ?: ""
        securityType = args.getInt("securityType")
        precision = args.getInt("precision", 3)
        greyFlag = args.getInt("greyFlag",3)


        // The right-hand panel is shown only in landscape mode.
        if (landscape) {
            bindView.rightLayout.visibility = View.VISIBLE

        } else {
            bindView.rightLayout.visibility = View.GONE

        }


        // These three views carry the adjustment choices handled in onClick.
        bindView.codeText.setOnClickListener(this)
        bindView.closeText.setOnClickListener(this)
        bindView.highText.setOnClickListener(this)

        // These five views carry the indicator choices; changeText starts highlighted to match the
        // default indicatorType of 1.
        bindView.openText.setOnClickListener(this)
        bindView.nameText.setOnClickListener(this)
        bindView.changeText.setOnClickListener(this)
        bindView.lowText.setOnClickListener(this)
        bindView.volumeText.setOnClickListener(this)

        resetIndicatorColors()
        bindView.changeText.setTextColor(AppUtils.getColorRes( R.color.color_448))

        // Must run before data arrives so the chart is configured for the chosen orientation.
        bindView.klineView.initChart(landscape)

        // Index 0 of the returned size is the width in pixels.
        screenWidth = ScreenUtils.getScreenSize(mContext)[0]
        bindView.klineView.setOnMoveCallBack(object : KLineView.OnMoveCallBack {
            @SuppressLint("SetTextI18n")
            override fun onMove(entry: Entry, highlight: Highlight) {

                // On the first move, or after cancel hid the panel, the panel is shown 16dp from
                // the top and markerOffset is set to 98dp in pixels.
                if (bindView.leftLayout.visibility==View.GONE || markerOffset==0){
                    val layoutParams = bindView.leftLayout.layoutParams as FrameLayout.LayoutParams
                    layoutParams.topMargin = AppUtils.dpToPx(16f)
                    bindView.leftLayout.layoutParams = layoutParams
                    bindView.leftLayout.visibility = View.VISIBLE
                    markerOffset =AppUtils.dpToPx(98f)
                }

                // highlight.xPx is in pixels despite the variable name.
                var xPosInDP = highlight.xPx.toInt()
                var right = 0
                // Example with screenWidth 1080 and markerOffset 294: a touch at x 900 passes both
                // tests (1488 >= 1080), so right is 1080 and marginEnd becomes 180. A touch at x
                // 300 fails (888 < 1080), so right is 1080 minus 7dp minus 300, x becomes 294, and
                // marginEnd is right minus 294.
                if (xPosInDP >= markerOffset && (markerOffset + xPosInDP + markerOffset) >= screenWidth) {
                    right = screenWidth
                } else {
                    right = screenWidth - AppUtils.dpToPx(7F) - xPosInDP
                    xPosInDP = markerOffset
                }
                val layoutParams = bindView.leftLayout.layoutParams as FrameLayout.LayoutParams
                layoutParams.marginEnd = right - xPosInDP
                bindView.leftLayout.layoutParams = layoutParams

                // entry.xIndex indexes the list from dataManager.getKLineDatas(). The cast throws if that
                // element is not a KLineDataItem.
                val value = dataManager.getKLineDatas()[entry.xIndex] as KLineDataItem

                // Each value is colored against the previous bar's close; the first bar has no
                // predecessor, so it uses the neutral branch below.
                if (entry.xIndex > 0) {
                    val lastValue = dataManager.getKLineDatas()[entry.xIndex - 1] as KLineDataItem
                    setTrendColor(value.openPrice(), lastValue.closePrice(), bindView.ratioText)
                    setTrendColor(value.highPrice(), lastValue.closePrice(), bindView.lowLimitText)
                    setTrendColor(value.lowPrice(), lastValue.closePrice(), bindView.pbText)
                    setTrendColor(value.closePrice(), lastValue.closePrice(), bindView.peText)
                    setTrendColor(value.closePrice(), lastValue.closePrice(), bindView.marketCapText)
                    setTrendColor(value.closePrice(), lastValue.closePrice(), bindView.highLimitText)
                    bindView.marketCapText.setText(AppUtils.formatThreeDecimals(value.closePrice() - lastValue.closePrice()))
                    // Percent change against the previous close: a close of 10.5 after 10.0 gives
                    // 0.5 / 10.0 * 100 = 5, shown with its sign prefix and a "%" suffix.
                    bindView.highLimitText.setText(AppUtils.signPrefix(value.closePrice() - lastValue.closePrice()) + AppUtils.formatPrice2Grouped((value.closePrice() - lastValue.closePrice()) / lastValue.closePrice() * 100) + "%")

                } else {
                    // For the first bar every value label is set to white and the change fields
                    // show zero.
                    bindView.ratioText.setTextColor(AppUtils.getSkinColor(mContext, R.color.white))
                    bindView.lowLimitText.setTextColor(AppUtils.getSkinColor(mContext, R.color.white))
                    bindView.pbText.setTextColor(AppUtils.getSkinColor(mContext, R.color.white))
                    bindView.peText.setTextColor(AppUtils.getSkinColor(mContext, R.color.white))
                    bindView.marketCapText.setTextColor(AppUtils.getSkinColor(mContext, R.color.white))
                    bindView.highLimitText.setTextColor(AppUtils.getSkinColor(mContext, R.color.white))
                    bindView.marketCapText.setText(AppUtils.formatThreeDecimals(0.0))
                    bindView.highLimitText.setText(AppUtils.formatPrice2Grouped(0.0) + "%")
                }
                // Open, high, low and close go to ratioText, lowLimitText, pbText and peText, in
                // that order; amount and turnover use the unit formatter.
                bindView.ratioText.setText(AppUtils.formatThreeDecimals(value.openPrice()))
                bindView.lowLimitText.setText(AppUtils.formatThreeDecimals(value.highPrice()))
                bindView.pbText.setText(AppUtils.formatThreeDecimals(value.lowPrice()))
                bindView.peText.setText(AppUtils.formatThreeDecimals(value.closePrice()))
                bindView.amountText.setText(AppUtils.formatAmountWithUnit(mContext, value.amount()))
                bindView.turnoverText.setText(AppUtils.formatAmountWithUnit(mContext, value.turnover()))

            }

            // Fired when the highlight ends; hides the value panel so the next move re-runs the
            // positioning setup.
            override fun cancel() {

                if (bindView.leftLayout.visibility == View.VISIBLE) {
                    bindView.leftLayout.visibility = View.GONE
                }
            }

        })

        bindView.klineView.setOnChartCustomGestureListener(object : OnChartCustomGestureListener {

            override fun onDoubleTapped() {

                // In landscape the double tap closes the hosting activity; otherwise it opens the
                // landscape screen for the same security.
                if (landscape) {
                    activity?.finish()
                } else {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    // Tab numbers follow the period order: day 2, week 3, month 4, year 5, then 6
                    // to 10 for the minute periods 1min to 60min. Unknown types put no tab in the
                    // bundle.
                    when (type) {

                        1 -> {
                            bundle.putInt("tab", 2)
                        }

                        7 -> {
                            bundle.putInt("tab", 3)
                        }

                        30 -> {
                            bundle.putInt("tab", 4)
                        }

                        365 -> {
                            bundle.putInt("tab", 5)
                        }


                        10 -> {
                            bundle.putInt("tab", 6)
                        }

                        11 -> {
                            bundle.putInt("tab", 7)
                        }

                        12 -> {
                            bundle.putInt("tab", 8)
                        }

                        13 -> {
                            bundle.putInt("tab", 9)
                        }

                        14 -> {
                            bundle.putInt("tab", 10)
                        }

                    }
                    startActivity(StockDetailLandActivity::class.java, bundle)
                }
            }

            // Cycles 1, 2, 3, 4, 5 and back to 1.
            override fun onSingleTapped() {
                if (indexType<5){
                    indexType+=1
                }else{
                    indexType =1
                }
                selectIndicator(indexType)
            }

        })
    }

    /**
     * Colors tv by comparing left with right: color_zhang when higher, color_die when lower,
     * color_afb0 when equal.
     */
    private fun setTrendColor(left:Double,right:Double,tv:TextView){
        if (left>right){
            tv.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_zhang))
        }else if (left<right){
            tv.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_die))
        }else{
            tv.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_afb0))
        }
    }

    /**
     * Dispatches on view id; an id not listed here does nothing.
     */
    override fun onClick(view: View) {
        when (view.getId()) {

            // Each adjustment case stores 0, 1 or 2, gives its label color_448 and the other two
            // color_88, then reloads through initData.
            R.id.bufuquan -> {
                adjustType = 0
                bindView.codeText.setTextColor(AppUtils.getColorRes( R.color.color_448))
                bindView.closeText.setTextColor(AppUtils.getColorRes( R.color.color_88))
                bindView.highText.setTextColor(AppUtils.getColorRes( R.color.color_88))
                initData()
            }

            R.id.qianfuquan -> {
                adjustType = 1
                bindView.codeText.setTextColor(AppUtils.getColorRes( R.color.color_88))
                bindView.closeText.setTextColor(AppUtils.getColorRes( R.color.color_448))
                bindView.highText.setTextColor(AppUtils.getColorRes( R.color.color_88))
                initData()
            }

            R.id.houfuquan -> {
                adjustType = 2
                bindView.codeText.setTextColor(AppUtils.getColorRes( R.color.color_88))
                bindView.closeText.setTextColor(AppUtils.getColorRes( R.color.color_88))
                bindView.highText.setTextColor(AppUtils.getColorRes( R.color.color_448))
                initData()
            }

            // Each indicator case calls selectIndicator, then resets and recolors the labels
            // again.
            R.id.ma -> {
                selectIndicator(2)
                resetIndicatorColors()
                bindView.openText.setTextColor(AppUtils.getColorRes( R.color.color_448))
            }

            R.id.boll -> {
                selectIndicator(4)
                resetIndicatorColors()
                bindView.nameText.setTextColor(AppUtils.getColorRes( R.color.color_448))
            }

            R.id.cjl -> {
                selectIndicator(1)
                resetIndicatorColors()
                bindView.changeText.setTextColor(AppUtils.getColorRes( R.color.color_448))
            }

            R.id.kdj -> {
                selectIndicator(3)
                resetIndicatorColors()
                bindView.lowText.setTextColor(AppUtils.getColorRes( R.color.color_448))
            }

            R.id.rsi -> {
                selectIndicator(5)
                resetIndicatorColors()
                bindView.volumeText.setTextColor(AppUtils.getColorRes( R.color.color_448))
            }
        }
    }


    /**
     * Releases the chart before the base class tears down the fragment.
     */
    override fun onDestroy() {
        bindView.klineView.release()
        super.onDestroy()
    }
}
