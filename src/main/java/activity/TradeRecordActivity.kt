/*
 * Shows a paged list of trade records filtered by a date range and an order status, fetching 20
 * records per request. initViews sets a default range from 366 days ago to today and wires the
 * clicks, and onCreate then loads page 1. Choosing a date or a status, or pulling to refresh,
 * resets pageNum to 1 and reloads, while load-more asks for the next page. reloadRecords replaces
 * the list for page 1, appends for later pages, and advances pageNum only on success, so every
 * path that reloads shares pageNum, startDate, endDate and status.
 */
package activity

import adapter.TradeRecordAdapter
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.TradeRecordBean
import bean.TradeRecordListBean
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.TradeRecordBinding2
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import utils.AppUtils
import views.AppLoadMoreView

/**
 * 交易记录
 */

class TradeRecordActivity : BaseActivity<TradeRecordBinding2>(), OnItemClickListener, View.OnClickListener,
    OnLoadMoreListener {

    /**
     * Rebuilt on every showTimePicker call, so each show uses the bounds passed at that moment.
     */
    private var timePicker: TimePickerView? = null
    /**
     * Both date strings use the yyyy-MM-dd form and are sent as request parameters as they stand.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * A value of 0 means no bound on that side when showTimePicker builds its range.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Set to 1 when the start date is being picked and 2 for the end date; onTimeSelected treats
     * any value other than 1 as the end date.
     */
    private var touchType = 0

    /**状态选择器是否已设置数据*/
    private var isShowStatus = false

    private val adapter by lazy {
        TradeRecordAdapter(null)
    }
    /**
     * The page the next reloadRecords call asks for; it is set to 1 before every full reload and
     * is raised only in onData.
     */
    private var pageNum = 1
    /**
     * Empty means all statuses; onStatusSelected fills it with the server's status code.
     */
    private var status = ""

    /**
     * A new formatter is made on each call, in the default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDateDot(date: Date): String {
        return SimpleDateFormat("yyyy.MM.dd").format(date)
    }

    private fun reloadRecords() {

        val json = JSONObject().apply {
            put("page", pageNum)
            put("pageSize", 20)
            put("type", 1)// 1：交易记录
            put("startDate", startDate)
            put("endDate", endDate)
            put("status", status)
        }
        ApiConfig.initialize(this).getTradeRecords(json).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object :
            BaseSubscriber<TradeRecordListBean?>(this@TradeRecordActivity) {
            override fun onData(t: TradeRecordListBean?) {
                // Page 1 replaces the list and stops the refresh spinner; later pages append to it
                // or end load-more.
                if (pageNum == 1) {
                    bindingView.refreshLayout.finishRefresh()
                    // A null response and an empty list are handled alike, and either one shows
                    // headerLayout.
                    if ((t?.list?.size ?: 0) == 0) {
                        bindingView.headerLayout.visibility = View.VISIBLE
                    } else {
                        bindingView.headerLayout.visibility = View.GONE
                    }
                    adapter.setNewInstance(t?.list)
                } else {
                    if ((t?.list?.size ?: 0) == 0) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        t?.list?.let {
                            adapter.addData(it)
                        }

                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                // Runs for every successful response, even an empty one, so after page 1 loads,
                // the next load-more asks for page 2.
                pageNum++

            }

            // Stops the refresh spinner, and fails a later page's load-more, with a failed flag.
            // pageNum is not advanced, so a retry asks for the same page.
            override fun onResult(t: HttpResult<Any>) {
                bindingView.refreshLayout.finishRefresh(false)
                if (pageNum > 1) adapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    /**
     * The chosen date updates the side given by touchType, both as millis and as a request string,
     * and is shown in dot form. The picker is then rebuilt using the new value as a bound, and the
     * list reloads from page 1.
     */
    private fun onTimeSelected(activity: TradeRecordActivity, date: Date, v: View) {
        val currentTime = date.time
        if (activity.touchType == 1) {
            activity.startTime = currentTime
            activity.bindingView.emptyText.text = activity.formatDateDot(date)
            activity.startDate = activity.formatDate(date)
            activity.showTimePicker(activity.startTime, 0)
        } else {
            activity.endTime = currentTime
            activity.bindingView.titleView.text = activity.formatDateDot(date)
            activity.endDate = activity.formatDate(date)
            activity.showTimePicker(0, activity.endTime)
        }
        activity.pageNum = 1
        activity.reloadRecords()
    }

    private fun showTimePicker(startTime: Long, endTime: Long) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months start at 0, so a missing lower bound becomes 1 January 2000.
        if (startTime == 0L) {
            startDate.set(2000, 0, 1)
        } else {
            startDate.timeInMillis = startTime
        }
        if (endTime == 0L) {
            endDate.timeInMillis = System.currentTimeMillis()
        } else
            endDate.timeInMillis = endTime + 100000 * 110
        // The selection callback sends every choice back through onTimeSelected, which reads
        // touchType to decide which side changed.
        timePicker = TimePickerBuilder(this) { date, v ->
            onTimeSelected(this, date, v)
        }.setType(booleanArrayOf(true, true, true, false, false, false)) // 只显示年月日
            .setCancelText(AppUtils.getStringRes(this, R.string.s_quxiao)) // 取消按钮文字
            .setSubmitText(AppUtils.getStringRes(this, R.string.s_qd)) // 确认按钮文字
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(AppUtils.getStringRes(this, R.string.s_xzsj)) // 标题文字
            .setTitleBgColor(AppUtils.getColorRes(R.color.white)) // 标题背景颜色
            .setOutSideCancelable(true)
            .isDialog(false)
            .setBgColor(AppUtils.getColorFromContext(this, R.color.color_0f1))
            .setDividerColor(Color.LTGRAY)
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getColorRes(R.color.white))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448)) // 确定按钮文字颜色
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setTextColorCenter(AppUtils.getSkinColor(this, R.color.bg_app))
            .setTitleColor(AppUtils.getSkinColor(this, R.color.bg_app))
            .setDate(selectedDate) // 默认显示时间
            .setRangDate(startDate, endDate) // 时间范围
            .setLabel(
                AppUtils.getStringRes(this, R.string.s_n),
                AppUtils.getStringRes(this, R.string.s_y11),
                AppUtils.getStringRes(this, R.string.s_r),
                "",
                "",
                ""
            ).isCenterLabel(false)
            .isAlphaGradient(true)
            .build()

        //修改年月日选择控件底部弹出框dialog高度,设置全屏
        val dialog = timePicker?.dialog
        // The size, position and animation changes apply only when the picker exposes a dialog and
        // that dialog has a window.
        if (null != dialog) {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            timePicker?.dialogContainerLayout?.layoutParams = params
            val dialogWindow = dialog.window
            if (null != dialogWindow) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f) //设置透明度
            }
        }
    }

    /**
     * Sets up the list, load-more, the filter clicks and pull-to-refresh. It must run before the
     * first reloadRecords, because that call reads the dates set here.
     */
    private fun initViews() {
        bindingView.includedLayout.textFirst.text = AppUtils.getStringRes(this, R.string.s_jyjl)
        bindingView.includedLayout.frameLayout.setOnClickListener {
            this@TradeRecordActivity.finish()
        }
        bindingView.recordList.layoutManager = LinearLayoutManager(this)
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
        bindingView.recordList.adapter = adapter

        val endCalendar = GregorianCalendar()
        val endDate = Date(System.currentTimeMillis())
        this.endDate = formatDate(endDate)
        bindingView.titleView.text = formatDateDot(endDate)
        endCalendar.time = endDate
        // 默认起始日期为 366 天前
        endCalendar.add(Calendar.SECOND, (-366) * 24 * 3600)
        val startDate = endCalendar.time
        this.startDate = formatDate(startDate)
        // Only startTime gets a value here. endTime stays 0, so the first start-date picker is
        // capped at the current time.
        startTime = startDate.time
        bindingView.emptyText.text = formatDateDot(startDate)
        bindingView.emptyText.setOnClickListener(this)
        bindingView.titleView.setOnClickListener(this)
        bindingView.arrowView.setOnClickListener(this)
        bindingView.iconView.setOnClickListener(this)
        bindingView.contentFrame.setOnClickListener(this)
        // Pulling to refresh restarts at page 1 but keeps the chosen dates and status.
        bindingView.refreshLayout.setOnRefreshListener {
            pageNum = 1
            reloadRecords()
        }
    }

    /**
     * The picker index must follow the order of statusItems. Indexes 1 to 7 map to codes "0", "1",
     * "2", "4", "5", "6" and "10", so no index gives "3". An index outside 0 to 7 leaves status
     * unchanged but still reloads.
     */
    private fun onStatusSelected(activity: TradeRecordActivity, options1: Int, options2: Int, options3: Int, v: View) {
        when (options1) {
            0 -> {
                activity.status = ""
                activity.bindingView.totalText.text = AppUtils.getStringRes(activity, R.string.s_qbzt)
            }

            1 -> {
                activity.status = "0"
                activity.bindingView.totalText.text = AppUtils.getStringRes(activity, R.string.s_wtz)
            }

            2 -> {
                activity.status = "1"
                activity.bindingView.totalText.text = AppUtils.getStringRes(activity, R.string.s_wtcg)
            }

            3 -> {
                activity.status = "2"
                activity.bindingView.totalText.text = AppUtils.getStringRes(activity, R.string.s_ddbjj)
            }

            4 -> {
                activity.status = "4"
                activity.bindingView.totalText.text = AppUtils.getStringRes(activity, R.string.s_ycd)
            }

            5 -> {
                activity.status = "5"
                activity.bindingView.totalText.text = AppUtils.getStringRes(activity, R.string.s_bfcj)
            }

            6 -> {
                activity.status = "6"
                activity.bindingView.totalText.text = AppUtils.getStringRes(activity, R.string.s_jywc)
            }

            7 -> {
                activity.status = "10"
                activity.bindingView.totalText.text = AppUtils.getStringRes(activity, R.string.s_bcbc)
            }
        }
        activity.pageNum = 1
        activity.reloadRecords()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_time_icon, R.id.start_time -> {
                touchType = 1
                // Clearing startTime before the picker is built lowers the start picker's earliest
                // date to 2000. Its latest date comes from endTime.
                startTime = 0
                showTimePicker(0, endTime)
                timePicker?.show()

            }

            R.id.end_time_icon, R.id.end_time -> {
                touchType = 2
                // In the same way, clearing endTime lets the end picker run up to now, starting
                // from the current startTime.
                endTime = 0
                showTimePicker(startTime, 0)
                timePicker?.show()
            }

            R.id.status_layout -> {
                // The picker data is set once, on the first tap, so later taps just show the
                // picker again.
                if (!isShowStatus) {
                    isShowStatus = true
                    statusPicker.setPicker(statusItems)
                }
                statusPicker.show()
            }
        }
    }

    /**
     * The first load runs after initViews, so it uses the default 366-day range and all statuses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_trade_record)
        initViews()
        this.reloadRecords()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is looked up in this activity's adapter rather than the parameter. It is passed
        // to the details screen under the key "bean", with type 1.
        val item = this.adapter.data[position]
        val bundle = Bundle()
        bundle.putSerializable("bean", item as TradeRecordBean)
        bundle.putInt("type", 1)
        baseStartActivity(TradeRecordDetailsActivity::class.java, bundle, false)
    }

    override fun onLoadMore() {
        // Further pages are requested only when more than 15 rows are loaded. If the first page
        // returns 12 rows, load-more ends without another request.
        if (adapter.data.size > 15) {
            reloadRecords()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * Built once on first use. Its order sets the indexes that onStatusSelected maps to status
     * codes.
     */
    private val statusItems by lazy {
        arrayListOf<Any>(
            AppUtils.getStringRes(this, R.string.s_qbzt),
            AppUtils.getStringRes(this, R.string.s_wtz),
            AppUtils.getStringRes(this, R.string.s_wtcg),
            AppUtils.getStringRes(this, R.string.s_ddbjj),
            AppUtils.getStringRes(this, R.string.s_ycd),
            AppUtils.getStringRes(this, R.string.s_bfcj),
            AppUtils.getStringRes(this, R.string.s_jywc),
            AppUtils.getStringRes(this, R.string.s_bcbc)
        )
    }

    /**
     * Built lazily on the first status tap. Only the first option column is used, since the second
     * and third indexes are ignored.
     */
    private val statusPicker by lazy {
        OptionsPickerBuilder(this@TradeRecordActivity) { options1, options2, options3, v ->
            onStatusSelected(
                this@TradeRecordActivity,
                options1, options2, options3, v
            )
        }
            .setBgColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTitleBgColor(AppUtils.getSkinColor(this, R.color.white)).setLineSpacingMultiplier(1.6f)
            .setTextColorCenter(AppUtils.getSkinColor(this, R.color.bg_app))
            .setTitleColor(AppUtils.getSkinColor(this, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448)).setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build<Any>()
    }

}
