/*
 * Shows one security's intraday minute chart and, beside it, a list of recent trades, both set up
 * from the arguments that newInstance puts in the bundle. onResume loads the chart, which then
 * reloads itself every 60 s through handler message 2, and loads the trade list unless that panel
 * must stay hidden. Websocket trade events put new rows at the top of the list, add volume to
 * latestPoint while still in the same minute, and scroll the list to the top with a 200 ms
 * throttle, using message 99 when a scroll has to wait. latestPoint is shared state: the chart
 * load sets it, and onPriceUpdate, the websocket events and appendMinutePoint change it in place.
 * onPause and onDestroy clear all pending handler messages.
 */
package fragment

import activity.StockDetailLandActivity
import adapter.FenShiMxAdapter
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ThemePrefs
import base.BaseFragment
import bean.HttpResult
import bean.MXBean
import bean.MXListBean
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.listener.OnChartCustomGestureListener
import com.galdalix.R
import com.galdalix.databinding.OneDayBinding
import event.WebSocketMxEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import me.jessyan.autosize.utils.ScreenUtils
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils
import utils.TopSmoothScroller
import utils.WeakHandler
import kotlin.math.abs

/**
 * 走势页面（分时 明细）
 */
class FenShiFragment : BaseFragment<OneDayBinding>() {
    /**
     * Set in initView from the arguments, and used to identify the security in both requests and
     * to filter websocket events; securityType 2 hides the trade panel.
     */
    private var symbol: String = ""
    private var market: String = ""
    private var securityType = 0

    /**
     * Lazy, so market is read on first access; initView assigns market before it first touches
     * adapter, and that order has to stay.
     */
    private val adapter: FenShiMxAdapter by lazy {
        FenShiMxAdapter(null, market)
    }

    /**
     * Last non-zero trade price seen. loadTradeList and websocket rows use it for prices that
     * arrive as zero.
     */
    private var latestPrice = 0.0//最新价
    /**
     * Filled by parseTimeData and changed by updateLastPoint and addPoint; every change is redrawn
     * through setDataToChart.
     */
    private val chartData by lazy {
        com.github.mikephil.charting.stockChart.data.DayLineData()
    }
    private val layoutManager by lazy {
        LinearLayoutManager(mContext)
    }
    /**
     * Message codes: 1 reloads trades, 2 reloads the chart, 3 adds a minute point, 99 runs a
     * deferred scroll to the top. onDestroy sets it to null, so later ?. sends do nothing.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper() ?: Looper.getMainLooper()) { msg ->
        when (msg.what) {
            1 -> {
                loadTradeList()
            }

            2 -> {
                loadChartData()
            }
            3 -> {
                //如果没更新数据,手动添加一个分时点
                appendMinutePoint()
            }

            // Repeats the immediate scroll branch of getWebSocketMxEvent, using the websocket row
            // carried in msg.obj to pick the colour.
            99 -> {
                lastScrollTime = System.currentTimeMillis()

                //滚动到顶部
                if (newItemCount > 1) {
                    //使用自定义的TopSmoothScroller
                    val smoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(mContext)
                    //设置目标位置并开始平滑滚动
                    smoothScroller.setTargetPosition(1)
                    layoutManager.startSmoothScroll(smoothScroller)
                }

                //直接在RecyclerView上调用
                bindView.mxRv.smoothScrollToPosition(0)
                // newItemCount counts rows added since the last scroll to the top; it is reset
                // only when a scroll actually happens.
                newItemCount = 0

                val bean = msg.obj
                if (bean is MXBean) {
                    val direction = bean.direction
                    // "S" and "B" each get their own drawable; any other direction picks one by
                    // theme, and theme 1 uses the white variant.
                    if (direction == "S") {
                        bindView.placeholderView.background = AppUtils.getSkinDrawable(mContext, R.drawable.btn_0a_0f)
                    } else if (direction == "B") {
                        bindView.placeholderView.background = AppUtils.getSkinDrawable(mContext, R.drawable.btn_0a_ac)
                    } else {
                        if (ThemePrefs.getTheme() == 1) {
                            bindView.placeholderView.background = AppUtils.getSkinDrawable(mContext, R.drawable.btn_66_ac_white)
                        } else {
                            bindView.placeholderView.background = AppUtils.getSkinDrawable(mContext, R.drawable.btn_66_ac)
                        }
                    }
                    fadeOutButton()
                }
            }
        }
        false
    }
    /**
     * Previous close, passed to the adapter and to chart parsing as the reference price.
     */
    private var closePrice = 0.0//昨收
    /**
     * Last point of the latest chart response; it stays null until a non-empty list arrives, and
     * while it is null the minute updates and volume accumulation are skipped.
     */
    private var latestPoint: FenShiBean.ListBean? = null
    /**
     * Divides websocket volume for markets other than HKEX. initView replaces the default of 1
     * with the bundle value, which is 0 when the key is missing.
     */
    private var lotSize = 1
    /**
     * tradeTime of the first row of the last list given to the adapter; when a response has the
     * same value, the adapter's rows are left unchanged.
     */
    private var lastTradeTime = 0L
    /**
     * Passed to chart parsing; together with no available balance, the value 3 hides the trade
     * panel in onResume.
     */
    private var greyFlag = 3
    private var landscape = false
    private var precision = 0

    private var lastScrollTime = 0L
    private var newItemCount = 0

    override fun getLayoutRes(): Int {
        return R.layout.f_one_day
    }

    override fun initView() {
        // All arguments are read before the adapter is first used below. Bundle getters return 0
        // or 0.0 for a missing key, except precision, which defaults to 3.
        landscape = argumentBundle.getBoolean("landscape", false)

        symbol = argumentBundle.getString("symbol") ?: ""
        market = argumentBundle.getString("market") ?: ""

        securityType = argumentBundle.getInt("securityType", 0)
        closePrice = argumentBundle.getDouble("close")
        precision = argumentBundle.getInt("precision", 3)
        lotSize = argumentBundle.getInt("lotSize")
        greyFlag = argumentBundle.getInt("greyFlag")

        bindView.oneDayView.initChart(landscape)
        bindView.oneDayView.setIndex(securityType)

        setupRecyclerView(bindView.mxRv)

        bindView.mxRv.layoutManager = layoutManager
        // First access of the lazy adapter, after market has been set.
        adapter.setCloseAndPrecision(closePrice, precision)
        bindView.mxRv.adapter = adapter

        // leftFrame works as a back-to-top button: it appears once the list scrolls away from the
        // top and hides when an upward scroll brings the list back to within one item of the top.
        bindView.mxRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (dy > 0) {//向下滑动
                    if (bindView.leftFrame.visibility == View.GONE) {
                        bindView.leftFrame.visibility = View.VISIBLE
                    }
                } else if (dy < 0) {//向上滑动
                    if (bindView.leftFrame.visibility == View.VISIBLE) {
                        val firstPosition = layoutManager.findFirstVisibleItemPosition()

                        val firstVisibleView = layoutManager.findViewByPosition(firstPosition)
                        firstVisibleView?.let { view ->
                            // 获取item的高度
                            val itemHeight = view.height
                            // 计算第一个item的顶部位置
                            val firstItemTop = view.top
                            // 计算第一个item距离顶部window的高度
                            val distanceFromTop = itemHeight * firstPosition - firstItemTop
                            // 当距离顶部小于1个item高度时隐藏
                            if (distanceFromTop < itemHeight) {
                                bindView.leftFrame.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        })

        // The click goes through mxRv.post, so the jump runs after any pending layout pass.
        bindView.leftFrame.setOnClickListener(this::onBackToTopClick)

        bindView.oneDayView.setOnChartCustomGestureListener(object : OnChartCustomGestureListener {
            override fun onDoubleTapped() {
                // In landscape the activity is closed; in portrait the same security opens in the
                // landscape activity on tab 0.
                if (landscape) {
                    //非全屏
                    activity?.finish()
                } else {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    bundle.putInt("tab", 0)
                    startActivity(StockDetailLandActivity::class.java, bundle)
                }
            }

            override fun onSingleTapped() {

            }
        })
    }

    private fun onBackToTopClick(view: View) {
        bindView.mxRv.post {
            hideAndScrollToTop()
        }
    }

    public override fun initData() {
    }

    override fun onDestroy() {
        // Pending chart, trade and scroll messages are dropped so none of them runs after the view
        // is gone; the chart is released before super.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        bindView.oneDayView.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Stops the 60 s chart polling and any deferred scroll; onResume starts polling again
        // through loadChartData.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        loadChartData()
        // Indexes (type 2) never show trades. Without available balance and with greyFlag 3, the
        // panel is hidden and no trade request is made.
        if (securityType == 2) {
            //指数没有明细
            bindView.rightFrame.visibility = View.GONE
        } else if (!AppUtils.hasAvailableBalance(market) && greyFlag == 3) {
            bindView.rightFrame.visibility = View.GONE
        } else {
            loadTradeList()
        }
    }

    /**
     * 加载(股/指)图表(60s加载一次)
     */
    private fun loadChartData() {
        // Cancels the pending refresh and minute-point messages so that only one 60 s chain runs;
        // message 3 is not sent again from here.
        handler?.removeMessages(2)
        handler?.removeMessages(3)
        val map = JSONObject()
        map["symbol"] = symbol
        map["market"] = market
        map["securityType"] = securityType
        map["period"] = "day"

        ApiConfig.initialize(mContext).getTimeLine(map)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<FenShiBean>(mContext) {

                // Redraws chartData as it currently is and schedules the next reload in 60 s.
                override fun onResult(t: HttpResult<Any>) {
                    bindView.oneDayView.setDataToChart(chartData)

                    handler?.removeMessages(2)
                    handler?.sendEmptyMessageDelayed(2, 60000L)
                }

                override fun onData(t: FenShiBean) {
                    //对数据做处理
                    t.list?.let { list ->
                        if (list.isNotEmpty()) {
                            // A single point is copied into avgPrice and added to the list again,
                            // so the list holds two entries pointing to one object and the chart
                            // gets two points.
                            if (list.size == 1) {
                                //只有一个,赋值到前一个
                                if (list[0].avgPrice != list[0].price) {
                                    list[0].avgPrice = list[0].price
                                }
                                list.add(list[0])
                            } else {
                                // Zero avgPrice or price takes the previous point's value. Because
                                // this runs forward, runs of zeros carry through: prices 10.0, 0,
                                // 0, 10.2 become 10.0, 10.0, 10.0, 10.2; the first point stays as
                                // it is.
                                for (i in list.indices) {
                                    if (i > 0) {//不是第一个(第一个数字不用变)
                                        if (list[i].avgPrice == 0.0) {
                                            list[i].avgPrice = list[i - 1].avgPrice
                                        }
                                        if (list[i].price == 0.0) {
                                            list[i].price = list[i - 1].price
                                        }
                                    }
                                }
                            }
                            // This is taken after the fill, so latestPoint never holds a zero
                            // filled from an earlier point.
                            latestPoint = list[list.size - 1]//得到最新点
                        }

                        // The chart key is built as symbol.IDX.countryCode. When t.list is null
                        // this whole block is skipped, including the reschedule below.
                        chartData.parseTimeData(t, symbol + "." + "IDX" + "." + AppUtils.marketToCountryCode(market), closePrice, precision, greyFlag)
                        //更新到图表上
                        bindView.oneDayView.setDataToChart(chartData)

                        handler?.removeMessages(2)
                        handler?.sendEmptyMessageDelayed(2, 60000L)
                    }
                }
            })
    }

    /**
     * 获取明细
     */
    private fun loadTradeList() {
        // Cancels any pending message 1 before a new request, so at most one trade reload is
        // queued.
        handler?.removeMessages(1)
        val map = JSONObject()
        map["symbol"] = symbol
        map["market"] = market
        map["securityType"] = securityType

        ApiConfig.initialize(mContext).getStockTrades(map)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<MXListBean>(mContext) {
                override fun onData(t: MXListBean) {
                    val list = t.list
                    if (list?.isNotEmpty() == true) {
                        if (lastTradeTime != list[0].tradeTime) {
                            lastTradeTime = list[0].tradeTime
                            // Goes from index 0 up: non-zero prices update latestPrice and zeros
                            // take it. With latestPrice 5.0, prices 0, 5.1, 0 become 5.0, 5.1,
                            // 5.1.
                            for (i in list.indices) {
                                if (list[i].tradePrice != 0.0) {
                                    latestPrice = list[i].tradePrice
                                } else {
                                    list[i].tradePrice = latestPrice
                                }
                            }
                            adapter.setList(list)
                        }

                        // The cast requires rightFrame's parent to be a LinearLayout. Margins and
                        // width are applied on every non-empty response, even when the rows did
                        // not change.
                        val layoutParams = (bindView.rightFrame.layoutParams) as LinearLayout.LayoutParams
                        layoutParams.bottomMargin = AppUtils.dpToPx(15f)
                        layoutParams.rightMargin = AppUtils.dpToPx(7f)
                        if (landscape) {
                            // Width is 31% of the screen size at index 1 in landscape and index 0
                            // in portrait; for 1080 px, 334.8 is cut to 334.
                            layoutParams.width = (ScreenUtils.getScreenSize(this@FenShiFragment.mContext)[1] * 0.31).toInt()//按照屏幕的31%设置明细区域的宽度
                        } else {
                            layoutParams.width = (ScreenUtils.getScreenSize(this@FenShiFragment.mContext)[0] * 0.31).toInt()//按照屏幕的31%设置明细区域的宽度
                        }
                        bindView.rightFrame.layoutParams = layoutParams

                        bindView.rightFrame.visibility = View.VISIBLE
                    } else {
                        // An empty or null list hides the whole trade panel.
                        bindView.rightFrame.visibility = View.GONE
                    }
                }

                override fun onResult(t: HttpResult<Any>) {

                }
            })
    }

    /**
     * 刷新一分钟的线段
     */
    fun onPriceUpdate(latestPrice: Double, avgPrice: Double, latestTime: Long) {
        //停留在一分钟页面才更新图表
        if (isShow && latestPoint != null) {
            // Runs only while the fragment is shown and a chart point exists. Times count in the
            // same units as the +60 step in appendMinutePoint: time 1000 against 1059 updates the
            // point, 1060 does not.
            val timeInterval = abs(latestTime - latestPoint!!.time)
            if (timeInterval in 0..<60) {
                //说明是同一分钟的
                LogUtils.log("-----小于60s")
                // Only the price of the last point changes, and the chart is redrawn only when
                // that price is different.
                if (latestPoint!!.price != latestPrice) {
                    latestPoint!!.price = latestPrice
                    chartData.updateLastPoint(latestPoint, closePrice)
                    bindView.oneDayView.setDataToChart(chartData)
                }
            } else {
                LogUtils.log("-----超过60s")
            }
        }
    }

    @Subscribe
    fun getWebSocketMxEvent(event: WebSocketMxEvent) {
        // securityType is compared as a string, so the event must carry it in decimal form.
        if (event.mWebSocketBean != null
            && symbol == event.mWebSocketBean.symbol
            && market == event.mWebSocketBean.market
            && securityType.toString() == event.mWebSocketBean.securityType
        ) {

            // Views and the adapter are touched on the UI thread; if the activity is already gone,
            // the event is dropped.
            activity?.runOnUiThread {
                if (latestPoint != null) {
                    //已经存在时间,需要累加量
                    val timeInterval = abs((event.mWebSocketBean.latestTime ?: 0L) - latestPoint!!.time)
                    if (timeInterval in 0..<60) {
                        //说明是同一分钟的,需要累加
                        if ("HKEX".contains(market)) {
                            latestPoint!!.volume += event.mWebSocketBean.volume
                        } else {
                            if (lotSize > 0) {
                                latestPoint!!.volume += event.mWebSocketBean.volume / lotSize
                            } else {
                                latestPoint!!.volume += event.mWebSocketBean.volume
                            }
                        }
                    }
                }

                // Each matching event adds exactly one row at the top. A price that is not
                // positive is replaced by latestPrice.
                val bean = MXBean()
                bean.tradeVolume = event.mWebSocketBean.volume
                if (event.mWebSocketBean.latestPrice > 0) {
                    latestPrice = event.mWebSocketBean.latestPrice
                }
                bean.tradePrice = latestPrice
                bean.direction = event.mWebSocketBean.direction
                bean.tradeTime = event.mWebSocketBean.latestTime ?: 0L
                newItemCount++
                adapter.addData(0, bean)
                // A pending deferred scroll is cancelled; the branches below either scroll now or
                // post again with this newest row.
                handler?.removeMessages(99)

                val now = System.currentTimeMillis()

                // 检查列表是否在顶部
                val isAtTop = bindView.leftFrame.visibility == View.GONE

                // 在顶部且超过节流时间时才滚动
                if (isAtTop && !bindView.mxRv.isAnimating() && now - lastScrollTime > 200) {
                    lastScrollTime = now
                    //滚动到顶部
                    if (newItemCount > 1) {
                        //使用自定义的TopSmoothScroller
                        val smoothScroller: RecyclerView.SmoothScroller = TopSmoothScroller(mContext)
                        //设置目标位置并开始平滑滚动
                        smoothScroller.setTargetPosition(1)
                        layoutManager.startSmoothScroll(smoothScroller)
                    }
                    bindView.mxRv.smoothScrollToPosition(0)
                    newItemCount = 0

                    val direction = bean.direction
                    if (direction == "S") {
                        bindView.placeholderView.background = AppUtils.getSkinDrawable(mContext, R.drawable.btn_0a_0f)
                    } else if (direction == "B") {
                        bindView.placeholderView.background = AppUtils.getSkinDrawable(mContext, R.drawable.btn_0a_ac)
                    } else {
                        if (ThemePrefs.getTheme() == 1) {
                            bindView.placeholderView.background = AppUtils.getSkinDrawable(mContext, R.drawable.btn_66_ac_white)
                        } else {
                            bindView.placeholderView.background = AppUtils.getSkinDrawable(mContext, R.drawable.btn_66_ac)
                        }
                    }
                    fadeOutButton()
                } else {
                    // 如果不满足滚动条件但有新项，延迟滚动
                    if (isAtTop && newItemCount > 0) {
                        // 使用Handler延迟执行滚动
                        val msg = Message()
                        msg.what = 99
                        msg.obj = bean
                        handler?.sendMessageDelayed(msg, 200) // 延迟200ms再滚动
                    }
                }
            }
        }
    }

    /**
     * 一分钟之内走势图不变之前走分钟分割线
     */
    private fun appendMinutePoint() {
        if (latestPoint != null) {
            // Starts a new empty minute: volume is reset and time moves forward 60 on the same
            // object before it is added to the chart.
            latestPoint!!.volume = 0.0
            latestPoint!!.time += 60
            // A point is appended only while the chart holds fewer points than chartData.getMaxCount(1)
            // returns. The next step is scheduled only in that case, so the chain stops when the
            // chart is full.
            if (chartData.getPoints().size < chartData.getMaxCount(1)) {
                chartData.addPoint(latestPoint!!)
                bindView.oneDayView.setDataToChart(chartData)

                handler?.sendEmptyMessageDelayed(3, 60000L)
            }
        }
    }

    /**
     * 平滑收起到顶部
     */
    private fun hideAndScrollToTop() {
        // Hides the button and jumps to row 0 without animation, but only if the list is not
        // already animating.
        bindView.leftFrame.visibility = View.GONE
        bindView.mxRv.clearAnimation()

        if (!bindView.mxRv.isAnimating()) {
            bindView.mxRv.scrollToPosition(0)
        }
    }

    /**
     * 按钮渐变消失动画
     */
    private fun fadeOutButton() {
        // Alpha rises to 1 over 300 ms after a 50 ms delay, then is set to 0 on end or cancel, so
        // the placeholder flashes once and disappears.
        ViewCompat.animate(bindView.placeholderView)
            .setDuration(300)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {
                }

                override fun onAnimationEnd(view: View) {
                    bindView.placeholderView.alpha = 0f
                }

                override fun onAnimationCancel(view: View) {
                    bindView.placeholderView.alpha = 0f
                }
            })
            .withLayer()
            .setStartDelay(50)
    }

    /**
     * 设置 RecyclerView 相关配置
     */
    private fun setupRecyclerView(rv: RecyclerView) {
        // 启用缓存优化
        rv.setHasFixedSize(true)
        // Keeps up to 50 off-screen rows attached, which avoids rebinding as rows are added
        // quickly at the top.
        rv.setItemViewCacheSize(50) // 设置较大的缓存

        // 禁用默认动画
        rv.itemAnimator?.setAddDuration(0)
        // Zero durations make adds and moves instant, so rows added at the top do not animate
        // against the smooth scroll.
        rv.itemAnimator?.setChangeDuration(0)
        rv.itemAnimator?.setMoveDuration(0)
        rv.itemAnimator?.setRemoveDuration(0)

        // 完全禁用闪烁效果
        (rv.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
    }

    companion object FenShiFragmentFactory {
        /**
         * The keys written here must match the keys initView reads; lotSize and greyFlag have no
         * fallback there besides Bundle's 0.
         */
        fun newInstance(land: Boolean, symbol: String, market: String, securityType: Int, close: Double, precision: Int, lotSize: Int, greyFlag: Int): FenShiFragment {
            val f = FenShiFragment()
            val b = Bundle()
            b.putBoolean("landscape", land)
            b.putString("symbol", symbol)
            b.putString("market", market)
            b.putInt("securityType", securityType)
            b.putInt("precision", precision)
            b.putDouble("close", close)
            b.putInt("lotSize", lotSize)
            b.putInt("greyFlag", greyFlag)
            f.arguments = b
            return f
        }
    }
}
