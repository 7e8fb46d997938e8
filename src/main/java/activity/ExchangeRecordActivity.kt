/*
 * Shows a paged list of exchange records filtered by a date range and a status, and lets the user
 * change either filter. The filters live in startDate, endDate and status, and the next page
 * number lives in pageNum; list() sends all four and puts the reply into the adapter. Each picker
 * callback updates a filter, sets pageNum back to 1 and calls list() again, so the list is
 * replaced rather than added to. onCreate must run init() before the first list(), because init()
 * sets the default date range that the request reads.
 */
package activity

import adapter.ExchangeRecordAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.ExchangeRecordListBean
import bean.HttpResult
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.galdalix.R
import com.galdalix.databinding.ExchangeRecordBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils
import views.AppLoadMoreView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * 兑换记录页：按日期区间、状态筛选，分页加载并展示兑换列表。
 */
class ExchangeRecordActivity : BaseActivity<ExchangeRecordBinding>(), View.OnClickListener {

    /**
     * Chosen range bounds in epoch milliseconds; 0 means no bound is set, and Picker then uses its
     * default limit for that side.
     */
    private var startMillis: Long = 0
    private var endMillis: Long = 0
    /**
     * Which bound the shared date picker is editing: 1 is the start date, and any other value
     * (onClick uses 2) is the end date. The picker callback reads it.
     */
    private var pickerMode = 0
    private var datePicker: TimePickerView? = null

    /**
     * Wheel items for the status picker; the callback maps the selected index to a status code by
     * position, so the order here must match the when branches below.
     */
    private val statuss: ArrayList<Any> by lazy {
        arrayListOf(
            AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_qbzt),
            AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_dhz),
            AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_dhcg),
            AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_dhsb),
        )
    }

    private val adapter: ExchangeRecordAdapter by lazy { ExchangeRecordAdapter(null) }
    /**
     * The selection callback turns the first-wheel index into the status sent by list() and the
     * label shown in statusText, then reloads from page 1.
     */
    private val pickerOptions: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(
            this@ExchangeRecordActivity
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            when (options1) {
                // Index 0 sets status to an empty string; indexes 1 to 3 send "1", "2" and "3".
                0 -> {
                    status = ""
                    bindingView.statusText.text =
                        AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_qbzt)
                }

                1 -> {
                    status = "1"
                    bindingView.statusText.text =
                        AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_dhz)
                }

                2 -> {
                    status = "2"
                    bindingView.statusText.text =
                        AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_dhcg)
                }

                3 -> {
                    status = "3"
                    bindingView.statusText.text =
                        AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_dhsb)
                }
            }
            // Without this reset, onData would append the filtered results to the old list instead
            // of replacing it.
            pageNum = 1
            list() //刷新数据
        }
            .setTextColorCenter(AppUtils.getColorRes(R.color.color_0f1))//设置选中项文字颜色
            .setTitleColor(AppUtils.getSkinColor(this@ExchangeRecordActivity, R.color.white))//标题文字颜色
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(this@ExchangeRecordActivity, R.color.bg_app))//标题背景颜色 Night mode
            .setBgColor(AppUtils.getSkinColor(this@ExchangeRecordActivity, R.color.bg_app))//滚轮背景颜色 Night mode
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))//确定按钮文字颜色
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))//取消按钮文字颜色
            .setContentTextSize(20)//滚轮文字大小
            .setCyclic(false, false, false)
            .build()
    }

    /**
     * Request dates in yyyy-MM-dd form, as built by formatDate. Inside Picker, local Calendars
     * with the same names hide these fields, so the callback must reach them through this.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Page number for the next request; it starts at 1 and goes up after each onData.
     */
    private var pageNum = 1

    private var status = ""

    /**
     * Builds the yyyy-MM-dd string sent to the server; getDate builds the dotted form shown on
     * screen.
     */
    private fun formatDate(date: Date): String {
        val s = SimpleDateFormat(
            "yyyy-MM-dd"
        ).format(date)
        return s
    }

    /**
     * Sends the current filters with pageNum, and handles the first page and later load-more pages
     * differently on the reply.
     */
    private fun list() {
        val requestParams = JSONObject()
        requestParams["startDate"] = startDate
        requestParams["endDate"] = endDate
        requestParams["status"] = status
        requestParams["page"] = pageNum
        ApiConfig.initialize(this).getExchangeRecords(requestParams)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<ExchangeRecordListBean>(this) {
                override fun onData(data: ExchangeRecordListBean) {
                    // A first-page reply replaces the adapter data, so a filter change leaves no
                    // stale rows.
                    if (pageNum == 1) {
                        adapter.setNewInstance(data.list)

                        // rootLayout is visible only when the first page comes back empty, and is
                        // hidden otherwise.
                        if (data.list.size == 0) {
                            bindingView.rootLayout.visibility = View.VISIBLE
                        } else {
                            bindingView.rootLayout.visibility = View.GONE
                        }
                    } else {
                        // An empty later page ends load-more; a non-empty one is appended and
                        // load-more is re-armed.
                        if (data.list.size == 0) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            adapter.addData(data.list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    // This runs after every onData, including the empty-page case. For example,
                    // the first reply moves pageNum from 1 to 2, so the next load-more asks for
                    // page 2.
                    pageNum += 1
                }

                override fun onResult(data: HttpResult<Any>) {
                    // The load-more footer is marked failed only once pageNum is past 1; a
                    // first-page onResult leaves the UI unchanged.
                    if (pageNum > 1) adapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    /**
     * Loads the status items and selects index 0; this must run before pickerOptions.show(), which
     * onCreate ensures.
     */
    private fun pickerShow() {
        pickerOptions.setPicker(statuss)
        pickerOptions.setSelectOptions(0)
    }

    /**
     * Rebuilds datePicker from scratch on each call, with a selectable range from startTime to
     * endTime. A 0 in either argument means the default bound for that side.
     */
    private fun Picker(startTime: Long, endTime: Long) {

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()

        if (startTime == 0L) {
            // This indexed set expands to set(2000, 0, 1): year 2000, month index 0 (months are
            // zero-based), day 1.
            startDate[2000, 0] = 1
        } else {
            startDate.setTimeInMillis(startTime)
        }

        // With no end bound, the range ends at the current time.
        if (endTime == 0L) {
            endDate.setTimeInMillis(System.currentTimeMillis())
        } else {
            endDate.setTimeInMillis(endTime + 11000000)
        }

        // After a start date is picked, the picker is rebuilt with a range from that start up to
        // now. After an end date is picked, it is rebuilt with a range from year 2000 up to that
        // end. Either way the list reloads from page 1.
        datePicker = TimePickerBuilder(this) { date: Date, v: View? ->
            if (pickerMode == 1) {
                startMillis = date.time
                bindingView.subtitleText.text = getDate(date)
                this.startDate = formatDate(date)
                Picker(startMillis, 0)
            } else {
                endMillis = date.time
                bindingView.titleText.text = getDate(date)
                this.endDate = formatDate(date)
                Picker(0, endMillis)
            }
            pageNum = 1
            list()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(AppUtils.getStringRes(this, R.string.s_quxiao))//取消按钮文字
            .setSubmitText(AppUtils.getStringRes(this, R.string.s_qd))//确认按钮文字
            .setContentTextSize(18)
            .setSubCalSize(20)//确定和取消文字大小
            .setTitleText(AppUtils.getStringRes(this, R.string.s_xzsj))//标题文字
            .setTextColorOut(AppUtils.getSkinColor(this, R.color.white))
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTextColorCenter(
                AppUtils.getColorFromContext(
                    this,
                    R.color.color_0f1
                )
            )
            .setTitleColor(AppUtils.getSkinColor(this, R.color.white))//标题文字颜色
            .setLineSpacingMultiplier(1.6f)
            .setTextColorOut(AppUtils.getColorRes(R.color.white))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setTitleBgColor(AppUtils.getSkinColor(this, R.color.bg_app))//标题背景颜色 Night mode
            .setBgColor(AppUtils.getSkinColor(this, R.color.bg_app))//滚轮背景颜色 Night mode
            .setLabel(
                AppUtils.getStringRes(this, R.string.s_n),
                AppUtils.getStringRes(this, R.string.s_y11),
                AppUtils.getStringRes(this, R.string.s_r),
                "",
                "",
                ""
            )
            .setRangDate(startDate, endDate)
            .isDialog(false)//是否显示为对话框样式
            .isAlphaGradient(true)
            .build()
        // Anchors the picker's dialog container to the bottom at full width, then gives its window
        // a slide animation, bottom gravity and a light dim.
        if (datePicker != null) {
            val pickerView = datePicker!!.dialog
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            datePicker!!.dialogContainerLayout!!.layoutParams = params

            val dialogWindow: Window? = pickerView.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    private fun getDate(date: Date): String {
        val s = SimpleDateFormat(
            "yyyy.MM.dd"
        ).format(date)

        return s
    }

    /**
     * Wires the header back button and the filter views, sets the default date range and connects
     * load-more to list().
     */
    private fun init() {
        bindingView.headerBinding.frameLayout.setOnClickListener {
            finish()
        }
        bindingView.headerBinding.textSecond.text =
            AppUtils.getStringRes(this@ExchangeRecordActivity, R.string.s_dhjl)

        // The end date defaults to now. The start date is moved back by 366 × 86,400 = 31,622,400
        // seconds, which fits in an Int.
        val instance = GregorianCalendar()
        val date = Date(System.currentTimeMillis())
        endDate = formatDate(date)
        instance.setTime(date)
        // 默认起始日期为 366 天前
        instance.add(Calendar.SECOND, -366 * 24 * 60 * 60)
        val date2 = instance.getTime()
        startDate = formatDate(date2)
        // startMillis is set here, but endMillis stays 0, so the first end-date picker's range
        // runs from this default start to now.
        startMillis = date2.time
        bindingView.titleText.text = getDate(date)
        bindingView.subtitleText.text = getDate(date2)
        bindingView.subtitleText.setOnClickListener(this)
        bindingView.arrowIcon.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.iconView.setOnClickListener(this)
        bindingView.secondLayout.setOnClickListener(this)

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Load-more calls list() with whatever pageNum the last onData left behind.
        adapter.loadMoreModule.setOnLoadMoreListener { list() }
        bindingView.recyclerView.adapter = adapter
    }

    /**
     * Before opening the picker, each date branch clears the bound being edited, so the range is
     * limited only by the other bound. The start picker spans year 2000 up to the end bound or
     * now; the end picker spans the start bound up to now.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.start_time, R.id.start_time_icon -> {
                pickerMode = 1
                startMillis = 0
                Picker(0, endMillis)
                if (datePicker != null) {
                    datePicker!!.show()
                }
            }

            R.id.end_time, R.id.end_time_icon -> {
                pickerMode = 2
                endMillis = 0
                Picker(startMillis, 0)
                if (datePicker != null) {
                    datePicker!!.show()
                }
            }

            R.id.xuanze_layout -> pickerOptions.show() //弹出条件选择器
        }
    }

    /**
     * Order matters here: init() sets the default dates before list() sends them, pickerShow()
     * fills the status wheel, and Picker(0, 0) builds an initial date picker covering year 2000 to
     * now.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_exchangerecord)

        init()
        list()
        pickerShow()
        Picker(0, 0)
    }
}
