/*
 * Shows a paged list of asset-flow records from getAssetRecord, filtered by currency, record type
 * and a date range. Each filter lives in a field (currency, type, startDate, endDate) that
 * loadData copies into the request along with page. Picker submits and pull-to-refresh set page to
 * 1 and reload, while the adapter's load-more listener calls loadData with whatever page is
 * current. onData increments page after each delivered response, so page names the next page to
 * request. Two option pickers map picked rows to request codes and labels, and one time picker is
 * rebuilt on each date tap with bounds taken from the other end of the range.
 */
package activity

import adapter.CapitalFlowAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.AssetBean
import bean.CapitalFlowBean
import bean.HttpResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.galdalix.R
import com.galdalix.databinding.CapitalFlowBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import app.UserSession
import utils.AppUtils
import views.AppLoadMoreView

@SuppressLint("SetTextI18n")
class CapitalFlowActivity : BaseActivity<CapitalFlowBinding>(), View.OnClickListener, OnRefreshListener {

    /**
     * Request-form dates (yyyy-MM-dd). initViews fills both before the first request, so the first
     * load is already bounded by date.
     */
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * Epoch millis of the picked range ends, used only to bound the date picker. A value of 0
     * means that side is unbounded (see showDatePicker). initViews sets startTime but leaves
     * endTime at 0.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Record-type code sent as the type parameter. The empty string is what row 0 of typePicker
     * sets.
     */
    private var type = ""
    /**
     * Replaced by a new picker on every showDatePicker call, so callers must call show() after
     * that call.
     */
    private var datePicker: TimePickerView? = null
    /**
     * Next page to request. Every filter change resets it to 1, and onData increments it.
     */
    private var page = 1
    /**
     * Read once from UserSession on first access. buildCurrencyList scans it for HKD, USD and CNY
     * entries.
     */
    private val assetList: List<AssetBean> by lazy {
        UserSession.accounts
    }

    /**
     * Currency code sent with each request. It is empty for the row-0 choice and for an unmatched
     * intent extra.
     */
    private var currency: String = ""

    /**
     * Labels shown by currencyPicker, filled by buildCurrencyList. The list can hold fewer than
     * four rows, so a row position need not match the when branches below.
     */
    private val currencyList: MutableList<Any> = ArrayList<Any>()

    /**
     * Built on first use. The submit callback translates the picked row through currencyIndex
     * instead of using options1 directly, because rows exist only for currencies found in the
     * accounts. Example: with only USD accounts the rows are the s_qbzh label and the s_usd label.
     * Picking row 1 yields the s_usd label, whose fixed index is 2, so currency becomes USD.
     */
    private val currencyPicker : OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(this@CapitalFlowActivity) { options1: Int, options2: Int, options3: Int, v: View? ->
                    when (currencyIndex(options1)) {
                        // The picked row's label is mapped to a fixed code and label, and any pick
                        // restarts paging from page 1.
                        0 -> {
                            currency = ""
                            bindingView.textView1.text = AppUtils.getResString(this@CapitalFlowActivity, R.string.s_qbzh)
                        }

                        1 -> {
                            currency = "HKD"
                            bindingView.textView1.text = AppUtils.getResString(this@CapitalFlowActivity, R.string.s_hkd)
                        }

                        2 -> {
                            currency = "USD"
                            bindingView.textView1.text = AppUtils.getResString(this@CapitalFlowActivity, R.string.s_usd)
                        }

                        3 -> {
                            currency = "CNY"
                            bindingView.textView1.text = AppUtils.getResString(this@CapitalFlowActivity, R.string.s_rmb)
                        }
                    }
                    // With page 1, onData replaces the adapter data and re-checks the empty view
                    // instead of appending.
                    page = 1
                    loadData()
                }
                .setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
                .setTextColorCenter(
                    AppUtils.getSkinColor(
                        this@CapitalFlowActivity,
                        R.color.white
                    )
                )
                .setLineSpacingMultiplier(1.6f)
                .setTitleBgColor(
                    AppUtils.getSkinColor(
                        this@CapitalFlowActivity,
                        R.color.bg_app
                    )
                )
                .setBgColor(
                    AppUtils.getSkinColor(
                        this@CapitalFlowActivity,
                        R.color.bg_app
                    )
                )
                .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
                .setCancelColor(AppUtils.getColorRes(R.color.color_448))
                .setContentTextSize(20)
                .setCyclic(false, false, false)
                .build<Any>()
    }



    /**
     * Row labels for typePicker. Their order is the index that typePicker's when maps to codes, so
     * inserting or reordering an entry needs the matching branch changed too.
     */
    private val typeList: MutableList<Any> by lazy {
        ArrayList<Any>() .apply {
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_qblx))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_mr))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_mc1))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_crzj))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_zczj))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_xgrg))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_xgtk))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_rzlx))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_rqlx))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_hbdh))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_zjzhf))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_gxs))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_fhpx))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_gmhqk))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_htcz))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_gylx))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_xgzq))
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_zqbk))
        }
    }


    /**
     * Maps the row index straight to a type code. The codes do not follow row order (row 1 sends
     * 6, row 9 sends 1, row 17 sends 20), so this table and typeList must stay aligned by
     * position.
     */
    private val typePicker : OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(
            this@CapitalFlowActivity
        ) { options1: Int,
            options2: Int, options3: Int, v: View? ->
            when (options1) {
                0 -> {
                    type = ""
                    bindingView.textView5
                        .setText(
                            AppUtils.getResString(this@CapitalFlowActivity, R.string.s_qblx)
                        )
                }

                1 -> {
                    type = "6"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_mr))
                }

                2 -> {
                    type = "7"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_mc1))
                }

                3 -> {
                    type = "2"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_crzj))
                }

                4 -> {
                    type = "3"
                    bindingView.textView5
                        .setText(
                            AppUtils.getResString(this@CapitalFlowActivity, R.string.s_zczj)
                        )
                }

                5 -> {
                    type = "4"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_xgrg))
                }

                6 -> {
                    type = "5"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_xgtk))
                }

                7 -> {
                    type = "10"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_rzlx))
                }

                8 -> {
                    type = "11"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_rqlx))
                }

                9 -> {
                    type = "1"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_hbdh))
                }

                10 -> {
                    type = "13"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_zjzhf))
                }

                11 -> {
                    type = "14"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_gxs))
                }

                12 -> {
                    type = "15"
                    bindingView.textView5
                        .setText(
                            AppUtils.getResString(this@CapitalFlowActivity, R.string.s_fhpx)
                        )
                }

                13 -> {
                    type = "16"
                    bindingView.textView5
                        .setText(
                            AppUtils.getResString(this@CapitalFlowActivity, R.string.s_gmhqk)
                        )
                }

                14 -> {
                    type = "17"
                    bindingView.textView5
                        .setText(
                            AppUtils.getResString(this@CapitalFlowActivity, R.string.s_htcz)
                        )
                }

                15 -> {
                    type = "18"
                    bindingView.textView5
                        .setText(
                            AppUtils.getResString(this@CapitalFlowActivity, R.string.s_gylx)
                        )
                }

                16 -> {
                    type = "19"
                    bindingView.textView5
                        .setText(
                            AppUtils.getResString(this@CapitalFlowActivity, R.string.s_xgzq)
                        )
                }

                17 -> {
                    type = "20"
                    bindingView.textView5
                        .setText(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_zqbk))
                }
            }
            // Same restart as the currency picker: the next response replaces the list rather than
            // extending it.
            page = 1
            loadData()
        }
            .setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(
                AppUtils.getSkinColor(
                    this@CapitalFlowActivity, R.color.white
                )
            )
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(
                AppUtils.getSkinColor(
                    this@CapitalFlowActivity,
                    R.color.bg_app
                )
            )
            .setBgColor(
                AppUtils.getSkinColor(
                    this@CapitalFlowActivity,
                    R.color.bg_app
                )
            )
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false)
            .build<Any>()
    }


    /**
     * Created with no initial data. loadData fills it through setNewInstance on page 1 and addData
     * on later pages.
     */
    private val adapter: CapitalFlowAdapter by lazy {
        CapitalFlowAdapter(null)
    }

    /**
     * Request format: four-digit year, then two-digit month and day, joined by hyphens. A new
     * SimpleDateFormat is made per call.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    /**
     * Must run after buildCurrencyList, since setPicker receives currencyList as it stands at that
     * moment. onCreate keeps that order.
     */
    private fun initCurrencyPicker() {
        currencyPicker.setPicker(currencyList)
        currencyPicker.setSelectOptions(0)
    }

    /**
     * Resolves a picker row to its index in the fixed order s_qbzh, s_hkd, s_usd, s_rmb by
     * comparing label strings. A row past the end gives a null label, and a label with no match
     * gives -1. In either case no when branch runs, so currency and its label keep their old
     * values, though the reload still happens.
     */
    private fun currencyIndex(row: Int): Int {
        val label = currencyList.getOrNull(row)
        return listOf(R.string.s_qbzh, R.string.s_hkd, R.string.s_usd, R.string.s_rmb)
            .indexOfFirst { AppUtils.getResString(this, it) == label }
    }

    /**
     * Builds the request from the current filter fields and page, then routes the response into
     * the adapter. Only page 1 shows the progress dialog, so load-more fetches rely on the
     * adapter's footer instead.
     */
    private fun loadData() {
        if (page == 1) {
            showProgressDialog()
        }
        val param = JSONObject()
        param["page"] = page
        param["currency"] = currency
        param["type"] = type
        param["startDate"] = startDate
        param["endDate"] = endDate
        ApiConfig.initialize(this)
            .getAssetRecord(param)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<CapitalFlowBean>(this) {
                // Both callbacks dismiss the dialog and stop the refresh animation, so the spinner
                // ends whichever one is invoked.
                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                    bindingView.smartRefreshLayout.finishRefresh()
                }

                override fun onData(t: CapitalFlowBean) {
                    dismissProgressDialog()
                    bindingView.smartRefreshLayout.finishRefresh()
                    // First page: choose between the empty view (linearLayout) and the list, then
                    // replace the data. A null list does not count as empty here, so the list
                    // stays visible and setNewInstance receives null.
                    if (page == 1) {
                        if (t.list?.isEmpty() == true) {
                            bindingView.linearLayout.visibility = View.VISIBLE
                            bindingView.smartRefreshLayout.visibility = View.GONE
                        } else {
                            bindingView.linearLayout.visibility = View.GONE
                            bindingView.smartRefreshLayout.visibility = View.VISIBLE
                        }
                        adapter.setNewInstance(t.list)
                    } else {
                        // Later pages: an empty page calls loadMoreEnd. A non-empty page is
                        // appended and the load-more footer is returned to its completed state.
                        if (t.list?.isEmpty() == true) {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            if (t.list != null) {
                                adapter.addData(t.list)
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Runs for every delivered page, including an empty one. Example: the first
                    // load asks for page 1 and leaves page at 2, so the next load-more asks for
                    // page 2.
                    page++
                }
            })
    }

    /**
     * All six views share onClick, which tells them apart by view id.
     */
    private fun bindClickListeners() {
        bindingView.textView4.setOnClickListener(this)
        bindingView.imageView3.setOnClickListener(this)
        bindingView.textView3.setOnClickListener(this)
        bindingView.imageView2.setOnClickListener(this)
        bindingView.relativeLayout2.setOnClickListener(this)
        bindingView.relativeLayout1.setOnClickListener(this)
    }

    // Define a variable to track whether we are picking start date or end date
    private var pickingMode = 0

    /**
     * Rebuilds datePicker from scratch, with a selectable range running from startTime to endTime.
     * It does not show the picker. The parameters shadow the fields of the same name, so the
     * callback writes the fields through this.
     */
    private fun showDatePicker(startTime: Long, endTime: Long) {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // No lower bound given: the range opens at year 2000, month index 0, day 1.
        if (startTime == 0L) {
            startDate[2000, 0] = 1
        } else {
            startDate.timeInMillis = startTime
        }
        // No upper bound given: the range closes at the current moment. A given end time is moved
        // 11,000,000 ms later before it is used as the bound.
        if (endTime == 0L) {
            endDate.timeInMillis = System.currentTimeMillis()
        } else {
            endDate.timeInMillis = endTime + 11000000
        }
        // After a submit, the callback rebuilds the picker for the next pick without showing it.
        // Choosing a start rebuilds with that start as the lower bound and now as the upper bound.
        // Choosing an end rebuilds with the year-2000 floor and that end as the upper bound. Both
        // branches then reload from page 1.
        datePicker = TimePickerBuilder(this) { date: Date, v: View? ->
            // Handle selection depending on the current picking mode
            if (pickingMode == 1) {
                // Picking start date
                this.startTime = date.time
                bindingView.textView4.text = formatDateDot(date)
                this.startDate = formatDate(date)
                showDatePicker(this.startTime, 0)
            } else {
                // Picking end date
                this.endTime = date.time
                bindingView.textView3.text = formatDateDot(date)
                this.endDate = formatDate(date)
                showDatePicker(0, this.endTime)
            }
            page = 1
            loadData()
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(
                AppUtils.getResString(
                    this,
                    R.string.s_quxiao
                )
            )
            .setSubmitText(AppUtils.getResString(this, R.string.s_qd))
            .setContentTextSize(18)
            .setTitleSize(20)
            .setTitleText(AppUtils.getResString(this, R.string.s_xzsj))
            .setTitleColor(
                AppUtils.getSkinColor(
                    this, R.color.white
                )
            )
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(
                AppUtils.getSkinColor(
                    this, R.color.white
                )
            )
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.bg_app
                )
            )
            .setBgColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.bg_app
                )
            )
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .setLabel(
                AppUtils.getResString(this, R.string.s_n),
                AppUtils.getResString(this, R.string.s_y11),
                AppUtils.getResString(this, R.string.s_r),
                "",
                "",
                ""
            )
            .isCenterLabel(false)
            .isDialog(true)
            .build()
        // Runs only when the library built a dialog (isDialog(true)). It stretches the picker
        // container to full width at the bottom and gives the window a slide animation with a
        // light dim.
        datePicker?.dialog?.let {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            datePicker?.dialogContainerLayout?.layoutParams = params
            it.window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)
                setGravity(Gravity.BOTTOM)
                setDimAmount(0.1f)
            }
        }
    }

    private fun initTypePicker() {
        typePicker.setPicker(typeList)
        typePicker.setSelectOptions(0)
    }

    /**
     * Each date tap clears its own bound before rebuilding, so only the opposite end limits the
     * range. Example: tapping the end date after picking a start gives a range from that start to
     * now, because endTime is reset to 0 first.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.start_time,
            R.id.start_time_icon -> {
                // pickingMode tells the shared picker callback which field and label to write.
                pickingMode = 1
                startTime = 0
                showDatePicker(0, endTime)
                datePicker?.show()
            }

            R.id.end_time,
            R.id.end_time_icon -> {
                pickingMode = 2
                endTime = 0
                showDatePicker(startTime, endTime)
                datePicker?.show()
            }

            R.id.xuanze_layout -> typePicker.show()
            R.id.account_layout -> currencyPicker.show()
            else -> {}
        }
    }

    /**
     * Order matters here. initViews sets the filter fields and attaches the adapter before the
     * first loadData. buildCurrencyList must fill currencyList before initCurrencyPicker hands it
     * to the picker. The trailing showDatePicker builds an initial, unshown picker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_capitalflow)
        initViews()
        loadData()
        buildCurrencyList()
        initTypePicker()
        initCurrencyPicker()
        showDatePicker(0, 0)
    }

    /**
     * Sets the default date range, applies the launching intent's type extra as the currency
     * filter, and wires the back button, refresh and load-more listeners.
     */
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val classicsHeader = bindingView.classicsHeader
        setHeaderColor(classicsHeader)
        // This local is the intent's currency choice and shadows the type field, which it leaves
        // unchanged.
        val type = intentExtras.getInt("type")
        val calendar = GregorianCalendar()

        // Set endDate to today's date
        val date = Date(System.currentTimeMillis())
        endDate = formatDate(date)
        bindingView.textView3.text = formatDateDot(date)

        // Calculate this time last year's date
        calendar.time = date
        // 31,622,400 seconds is 366 days, so the default start date is 366 days before today.
        calendar.add(Calendar.SECOND, -31622400)

        // Format this time last year as required and set to startDate
        val dates = calendar.getTime()
        startDate = formatDate(dates)
        startTime = dates.time
        bindingView.textView4.text = formatDateDot(dates)


        bindingView.includedLayoutBinding.frameLayout
            .setOnClickListener { finish() }
        bindingView.smartRefreshLayout.setOnRefreshListener(this)
        bindingView.includedLayoutBinding.textFirst
            .setText(
                AppUtils.getResString(
                    this,
                    R.string.s_zjls
                )
            )
        bindingView.recyclerView
            .setLayoutManager(LinearLayoutManager(this@CapitalFlowActivity))

        // Values outside 0 to 3 match no branch. They leave currency at its initial empty string
        // and textView1 as laid out.
        when (type) {
            0 -> {
                this.currency = ""
                bindingView.textView1
                    .setText(
                        AppUtils.getResString(this, R.string.s_qbzh)
                    )
            }

            1 -> {
                this.currency = "HKD"
                bindingView.textView1
                    .setText(AppUtils.getResString(this, R.string.s_hkd))
            }

            2 -> {
                this.currency = "USD"
                bindingView.textView1
                    .setText(AppUtils.getResString(this, R.string.s_usd))
            }

            3 -> {
                this.currency = "CNY"
                bindingView.textView1
                    .setText(AppUtils.getResString(this, R.string.s_rmb))
            }
        }

        bindingView.recyclerView.setAdapter(adapter)
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Load-more calls loadData with the page left by the last onData, without resetting it.
        adapter.loadMoreModule.setOnLoadMoreListener { loadData() }

        bindClickListeners()
    }

    /**
     * Row 0 is added unconditionally. Rows for HKD, USD and CNY follow in that fixed order, each
     * added once if any account holds that currency, so row positions shift with the accounts
     * held. Clearing first keeps repeated calls from duplicating rows.
     */
    private fun buildCurrencyList() {
        currencyList.clear()
        ArrayList<Any>().apply {
            add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_qbzh))
        }
        currencyList.add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_qbzh))
        for (bean in assetList) {
            if (bean.currency == "HKD") {
                currencyList.add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_hkd))
                break
            }
        }
        for (bean in assetList) {
            if (bean.currency == "USD") {
                currencyList.add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_usd))
                break
            }
        }
        for (bean in assetList) {
            if (bean.currency == "CNY") {
                currencyList.add(AppUtils.getResString(this@CapitalFlowActivity, R.string.s_rmb))
                break
            }
        }
    }

    /**
     * Display format with dots, used on the two date labels. Requests use formatDate instead.
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDateDot(date: Date): String {
        return SimpleDateFormat("yyyy.MM.dd").format(date)
    }

    /**
     * Pull-to-refresh reloads page 1. loadData's callbacks call finishRefresh when the response
     * arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }
}
