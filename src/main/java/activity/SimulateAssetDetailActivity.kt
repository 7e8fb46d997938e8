/*
 * Shows a simulated account's asset summary and a day-by-day profit chart, with pull-to-refresh, a
 * range selector and a share link. On creation the activity reads the asset id and type from its
 * intent, then starts two independent coroutine requests: one for the account snapshot, which
 * fills the ring chart and the profit labels, and one for the profit line over a start date
 * derived from today and the checked radio button. Both requests go through requestApi, which
 * turns thrown errors into an HttpResult and reacts to non-success codes, but still returns the
 * result, so callers only render when code is 1. The assetId field is shared state: the snapshot
 * response overwrites it, and later profit queries and the share link read it.
 */
package activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import app.LanguagePrefs
import app.ThemePrefs
import app.UpDownPrefs
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.ProfitLineListBean
import bean.SecuritiesAccountBean
import com.alibaba.fastjson.JSONObject
import bean.DayProfitBean
import com.github.mikephil.charting.stockChart.data.DayProfitData
import com.haibin.calendarview.CalendarUtil
import com.galdalix.R
import com.galdalix.databinding.PagerAccountDetailBinding
import event.ThemeSuccess
import http.ApiConfig
import http.ApiException
import http.ApiService
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import profit.ProfitItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import utils.AppUtils
import utils.DateUtils
import utils.LogUtils
import java.util.Calendar

/**
 * 模拟资产详情页
 */
class SimulateAssetDetailActivity : BaseActivity<PagerAccountDetailBinding>() {


    /**
     * Starts at 0 and is filled from the intent extra "assetId" in initViews; updateAssetViews
     * later replaces it with the id from the server response.
     */
    private var assetId = 0
    /**
     * Sent as "type" in the asset query and passed to the chart data in updateProfitChart; it
     * comes from the intent extra "type", or empty when absent.
     */
    private var assetType = ""
    private val profitItemList: MutableList<ProfitItem> by lazy { mutableListOf() }
    /**
     * A single chart data holder that is reused for every profit-line update and handed back to
     * dayProfitView after each setData call.
     */
    private val stockChartData: DayProfitData by lazy { DayProfitData() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pager_account_detail)
        // initViews must run before the two queries, because it is what copies assetId and
        // assetType out of the intent that the request bodies read.
        initViews()
        // The chart and its selection listener are set up before any data can arrive, so the first
        // setDataToChart call has an initialised chart.
        initDayProfitView()
        queryAssetDetail()
        // The snapshot and profit-line queries run in separate coroutines with no ordering between
        // them, so the profit query may still send the intent's assetId before the snapshot
        // replaces it.
        queryProfitLine()
    }


    /**
     * 初始化日盈亏View
     */
    private fun initDayProfitView() {
        bindingView.dayProfitView.initChart(false)
        // The isMin flag is passed through but not used by onDayProfitValueSelected; a tapped
        // point only rebinds the date and rate labels.
        bindingView.dayProfitView.setOnDayProfitValueSelectedListener { data, position, isMin ->
            onDayProfitValueSelected(data, position, isMin)
        }
    }


    /**
     * 初始化View
     */
    private fun initViews() {
        bindingView.includedLayout.textFirst.setText(AppUtils.getStringRes(this, R.string.s_zcxq))
        bindingView.includedLayout.frameLayout.setOnClickListener(::onBackClick)
        bindingView.includedLayout.imageView.visibility = View.VISIBLE
        bindingView.includedLayout.imageView.setImageResource(R.mipmap.icon_share)
        // Extras are read here rather than in onCreate so that the ids are set before the
        // listeners below can trigger a query.
        val extras = this.getIntentExtras()
        assetType = extras.getString("type", "")
        assetId = extras.getInt("assetId")
        bindingView.includedLayout.imageView.setOnClickListener(::onShareClick)
        // Switching the range radio button recomputes the start date and re-queries the profit
        // line; the asset snapshot is not reloaded.
        bindingView.radioGroup.setOnCheckedChangeListener(::onRadioGroupCheckedChanged)
        // A pull-to-refresh reloads both the snapshot and the profit line, but only the
        // profit-line path calls finishRefresh, so the spinner stops on that request alone.
        bindingView.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout ->
            onRefresh(
                refreshLayout
            )
        }
    }

    /**
     * 查询资产详情
     */
    @SuppressLint("SetTextI18n")
    private fun queryAssetDetail() {
        // Non-success responses are not rendered here; requestApi has already shown any toast or
        // login screen for them.
        lifecycleScope.launch(Dispatchers.IO) {
            val json = JSONObject()
            json.put("type", assetType)
            json.put("assetId", assetId)
            val response = withContext(Dispatchers.IO) {
                requestApi(json) {
                    getSimulateAccount(it)
                }
            }
            // Code 1 is the only value treated as success throughout this class.
            if (response.code == 1) {
                withContext(Dispatchers.Main) {
                    updateAssetViews(response)
                }
            }
        }
    }


    /**
     * 查询收益响应数据
     * @param endDate 结束日期
     * @param startDate 开始日期
     */
    private suspend fun queryProfitLine(
        endDate: String,
        startDate: String
    ) {
        val json = JSONObject()
        json.put("endDate", endDate)
        json.put("startDate", startDate)
        json.put("assetId", assetId)
        // The request runs on IO; rendering then switches to Main because it touches views.
        val response = withContext(Dispatchers.IO) {
            requestApi(json) {
                getProfitLine(it)
            }
        }
        if (response.code == 1) {
            withContext(Dispatchers.Main) {
                updateProfitChart(
                    response,
                    endDate,
                    startDate
                )
            }
        } else {
            withContext(Dispatchers.Main) {
                // finishRefresh(false) ends the refresh animation in its failed state, so a failed
                // profit query does not leave the spinner running.
                bindingView.refreshLayout.finishRefresh(false)
            }
        }
    }

    /**
     * 查询收益
     */
    @SuppressLint("SetTextI18n")
    private fun queryProfitLine() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Today's date in yyyy-MM-dd form, with addZero padding month and day; it is both the end
        // of the range and the anchor for the start date.
        val endDate = "$year-${CalendarUtil.addZero(month)}-${CalendarUtil.addZero(day)}"
        // 计算开始日期
        val startDate = if (bindingView.radioFirst.isChecked) {
            // January rolls back to December of the previous year, so that month's length is used.
            val maxDays = if (month != 1) {
                CalendarUtil.getMonthDaysCount(year, month - 1)
            } else {
                CalendarUtil.getMonthDaysCount(year - 1, 12)
            }
            if (day > maxDays) {
                "$year-${CalendarUtil.addZero(month)}-${CalendarUtil.addZero(1)}"
            } else {
                if (month == 1) "${year - 1}-${CalendarUtil.addZero(12)}-${CalendarUtil.addZero(day)}" else "$year-${CalendarUtil.addZero(month - 1)}-${CalendarUtil.addZero(day)}"
            }
        } else if (bindingView.radioSecond.isChecked) {
            // For months 1 to 3, the month three back lies in the previous year at month - 3 + 12.
            // In month 2, for example, that is month 11 of the previous year.
            val maxDays = if (month < 4) {
                CalendarUtil.getMonthDaysCount(year - 1, month - 3 + 12)
            } else {
                CalendarUtil.getMonthDaysCount(year, month - 3)
            }
            if (day > maxDays) {
                if (month < 3) "${year - 1}-${CalendarUtil.addZero(month - 2 + 12)}-${CalendarUtil.addZero(1)}" else "$year-${CalendarUtil.addZero(month - 2)}-${CalendarUtil.addZero(1)}"
            } else {
                if (month < 4) "${year - 1}-${CalendarUtil.addZero(month - 3 + 12)}-${CalendarUtil.addZero(day)}" else "$year-${CalendarUtil.addZero(month - 3)}-${CalendarUtil.addZero(day)}"
            }
        } else {
            // In the one-year case, maxDays differs from today's day only for February, when last
            // year's February is shorter. Day 29 then yields the 1st of month 3 last year.
            val maxDays = CalendarUtil.getMonthDaysCount(year - 1, month)
            if (day > maxDays) {
                if (month == 12) "$year-${CalendarUtil.addZero(1)}-${CalendarUtil.addZero(1)}" else "${year - 1}-${CalendarUtil.addZero(month + 1)}-${CalendarUtil.addZero(1)}"
            } else {
                "${year - 1}-${CalendarUtil.addZero(month)}-${CalendarUtil.addZero(day)}"
            }
        }
        // The suspend overload is launched on lifecycleScope, so it ends with the activity; this
        // also lets onRefresh, the radio group and the theme event call this method from the main
        // thread.
        lifecycleScope.launch(Dispatchers.IO) {
            queryProfitLine(
                endDate,
                startDate
            )
        }
    }


    /**
     * 更新收益图表
     * @param response 收益行响应结果
     * @param endDate 结束日期
     * @param startDate 开始日期
     */
    @SuppressLint("SetTextI18n")
    private fun updateProfitChart(
        response: HttpResult<ProfitLineListBean>,
        endDate: String,
        startDate: String
    ) {
        // The refresh is ended before the data is checked, so even an empty or null list stops the
        // spinner.
        bindingView.refreshLayout.finishRefresh()
        // When the list is null the chart is left as it was and only the container is hidden.
        if (response.data?.list != null) {
            profitItemList.clear()
            val modelList = mutableListOf<DayProfitBean>()
            val size = response.data?.list?.size!!
            if (size > 0) {
                bindingView.linearContainer.visibility = View.VISIBLE
                // The day count between the end and start strings is used as the length the chart
                // should cover.
                val days = DateUtils.daysBetween(
                    DateUtils.parseToMillis(
                        endDate,
                        "yyyy-MM-dd"
                    ), DateUtils.parseToMillis(startDate, "yyyy-MM-dd")
                );
                modelList.addAll(response.data?.list!!)
                // 数据天数不足时，在前面补齐空的日盈亏
                for (i in 1L..<days) {
                    if (i > (size - 1)) {
                        val oldDayMl = DayProfitBean(
                            0.0f,
                            0.0f,
                            modelList.get(0).time - (24 * 60 * 60)
                        )
                        modelList.add(0, oldDayMl)
                    }
                }
                // The labels show the last entry in the list until the user selects another point
                // on the chart.
                bindDayProfit(modelList.get(modelList.size - 1))
            } else {
                bindingView.linearContainer.visibility = View.GONE
            }
            // This runs even for an empty list, so the chart is cleared when the server returns no
            // entries.
            stockChartData.setData(modelList, assetType)
            bindingView.dayProfitView.setDataToChart(stockChartData)
        } else {
            bindingView.linearContainer.visibility = View.GONE
        }
    }

    /**
     * bind日盈亏
     */
    @SuppressLint("SetTextI18n")
    private fun bindDayProfit(model: DayProfitBean) {
        // model.time is in seconds, so it is multiplied by 1000 before formatting as a date.
        bindingView.textItem2.setText(
            DateUtils.formatTimestamp(
                model.time * 1000L,
                "yyyy-MM-dd"
            )
        )
        // The profit rate is a fraction shown as a percentage, so 0.0123 becomes +1.23%. A
        // positive value gets color_zhang and a "+", a negative one color_die (the sign comes from
        // the number itself), and zero gets color_afb0 with fixed text.
        if (model.profitRate > 0.0) {
            bindingView.textItem7.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_zhang
                )
            )
            bindingView.textItem7.setText("+" + AppUtils.formatPrice2Grouped(model.profitRate * 100.0) + "%")
        } else if (model.profitRate < 0.0) {
            bindingView.textItem7.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_die
                )
            )
            bindingView.textItem7.setText(AppUtils.formatPrice2Grouped(model.profitRate * 100.0) + "%")
        } else {
            bindingView.textItem7.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_afb0
                )
            )
            bindingView.textItem7.setText("0.00%")
        }
        // The index gain follows the same sign, colour and percent rules as the profit rate above.
        if (model.indexGain > 0.0) {
            bindingView.textItem3.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_zhang
                )
            )
            bindingView.textItem3.setText("+" + AppUtils.formatPrice2Grouped(model.indexGain * 100.0) + "%")
        } else if (model.indexGain < 0.0) {
            bindingView.textItem3.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.textItem3.setText(AppUtils.formatPrice2Grouped(model.indexGain * 100.0) + "%")
        } else {
            bindingView.textItem3.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_afb0
                )
            )
            bindingView.textItem3.setText("0.00%")
        }
    }


    /**
     * 日盈亏值选择事件
     * @param data 日盈亏数据
     * @param position 位置
     */
    private fun onDayProfitValueSelected(data: DayProfitData?, position: Int, isMin: Boolean) {
        if (data != null) {
            // The position comes from the chart listener and indexes the same list that was passed
            // to setData, padding included. The element is cast to DayProfitBean.
            bindDayProfit(data.getDatas().get(position) as DayProfitBean)
        }
    }


    /**
     * 返回按钮点击事件
     * @param v 点击的view
     */
    private fun onBackClick(v: View) {
        finish()
    }


    /**
     * 分享按钮点击事件
     * @param v 点击的view
     */
    private fun onShareClick(v: View) {
        val bundle = Bundle()
        bundle.putString("title", "shareImg")
        // The share page gets the session token, language tag, theme, the current assetId and the
        // up/down preference plus one as query parameters. It opens in NoRefreshWebViewActivity
        // titled "shareImg".
        bundle.putString(
            "url",
            ApiConfig.getBaseH5Url() + "app_page/simulation/profit_share.html?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&assetId=" + assetId + "&bg=" + ThemePrefs.getTheme() + "&upDownTpye=" + (UpDownPrefs.getUpDown() + 1)
        )
        baseStartActivity(NoRefreshWebViewActivity::class.java, bundle, false)
    }


    /**
     * 下拉刷新监听
     * @param refreshLayout 刷新布局
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Both queries run again independently; neither waits for the other.
        queryAssetDetail()
        queryProfitLine()
    }

    /**
     * 单选按钮组选中改变监听
     * @param group 单选按钮组
     * @param checkedId 选中的ID
     */
    private fun onRadioGroupCheckedChanged(group: RadioGroup, checkedId: Int) {
        queryProfitLine()
    }

    /**
     * 更新资产界面
     * @param response 响应数据
     */
    @SuppressLint("SetTextI18n")
    private fun updateAssetViews(response: HttpResult<SecuritiesAccountBean>) {
        // A response with no data or no asset leaves every view unchanged.
        val data = response.data ?: return
        val asset = data.asset ?: return
        // The id from the server replaces the intent value, so later profit queries and the share
        // link use it.
        assetId = asset.assetId
        // The ring's denominator is the sum of market value, available asset and available draw,
        // not the totalAsset field shown in the counter below.
        val totalAsset =
            asset.totalMarketValue + asset.availableAsset + asset.availableDraw
        // mv1 is the market-value share of that sum and splits the ring into [0, mv1] and [mv1,
        // 1]. Example: 300 market, 600 available and 100 draw give a total of 1000 and mv1 = 0.3.
        val mv1 = asset.totalMarketValue.toFloat() / totalAsset.toFloat()
        val list = ArrayList<FloatArray>()
        list.add(floatArrayOf(0f, mv1))
        list.add(floatArrayOf(mv1, 1f))
        bindingView.ringView.setDeepArray(list)
        bindingView.textItem10.setText(
            AppUtils.getStringRes(
                this,
                R.string.s_zzc
            ) + "(" + asset.currency + ")"
        )
        bindingView.countNumberView.showNumber(asset.totalAsset.toFloat())
        bindingView.titleText.setText(
            AppUtils.formatThousands(asset.totalMarketValue)
        )
        bindingView.textItem8.setText(AppUtils.formatThousands(asset.availableAsset))
        bindingView.textItem9.setText(AppUtils.formatThousands(asset.availableDraw))
        // Position profit and its rate share one colour, chosen by the sign of the profit amount
        // alone. The "+" prefix is added only on the positive side, and zero shows fixed 0.00
        // text.
        if (asset.positionsProfit > 0.0f) {
            bindingView.valueText.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_zhang
                )
            )
            bindingView.textItem1.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_zhang
                )
            )
            bindingView.valueText.setText(
                "+" + AppUtils.formatTwoDecimalsGrouped(
                    asset.positionsProfit
                )
            )
            bindingView.textItem1.setText(
                "+" + AppUtils.formatPrice2Grouped(
                    (asset.positionsProfitRate * 100.0)
                ) + "%"
            )
        } else if (asset.positionsProfit < 0.0f) {
            bindingView.valueText.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.textItem1.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.valueText.setText(
                AppUtils.formatTwoDecimalsGrouped(
                    asset.positionsProfit
                )
            )
            bindingView.textItem1.setText(
                AppUtils.formatPrice2Grouped(
                    (asset.positionsProfitRate * 100.0)
                ) + "%"
            )
        } else {
            bindingView.valueText.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_afb0
                )
            )
            bindingView.textItem1.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_afb0
                )
            )
            bindingView.valueText.setText("0.00")
            bindingView.textItem1.setText("0.00%")
        }
        // Total profit uses the same scheme, with textItem4 holding the amount and textItem5 the
        // percentage.
        if (asset.totalProfit > 0.0) {
            bindingView.textItem4.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_zhang
                )
            )
            bindingView.textItem5.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_zhang
                )
            )
            bindingView.textItem4.setText(
                "+" + AppUtils.formatTwoDecimalsGrouped(
                    asset.totalProfit
                )
            )
            bindingView.textItem5.setText(
                "+" + AppUtils.formatPrice2Grouped(
                    (asset.totalProfitRate * 100.0)
                ) + "%"
            )
        } else if (asset.totalProfit < 0.0) {
            bindingView.textItem4.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.textItem5.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            bindingView.textItem4.setText(
                AppUtils.formatTwoDecimalsGrouped(
                    asset.totalProfit
                )
            )
            bindingView.textItem5.setText(
                AppUtils.formatPrice2Grouped(
                    (asset.totalProfitRate * 100.0)
                ) + "%"
            )
        } else {
            bindingView.textItem4.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_afb0
                )
            )
            bindingView.textItem5.setTextColor(
                AppUtils.getSkinColor(
                    this,
                    R.color.color_afb0
                )
            )
            bindingView.textItem4.setText("0.00")
            bindingView.textItem5.setText("0.00%")
        }
        // Asset type "CN" or "US" picks a matching index label; any other value, including null,
        // falls back to s_hszs.
        val type = asset.type
        val name: String?
        name = if (type == "CN") {
            AppUtils.getStringRes(this, R.string.s_szzs)
        } else if (type == "US") {
            AppUtils.getStringRes(this, R.string.s_nz100etf)
        } else {
            AppUtils.getStringRes(this, R.string.s_hszs)
        }
        bindingView.textItem6.text = (name)
    }


    /**
     * 主题切换成功事件
     * @param success 成功事件
     */
    @Subscribe
    fun themeSuccess(success: ThemeSuccess?) {
        // On a theme event the profit line is re-queried, so the chart is rebuilt; the asset
        // labels keep the colours they already had.
        if (success != null) {
            queryProfitLine()
        }
    }


    /**
     * 请求API
     * @param params 请求参数
     * @param call 请求API的挂起函数
     * @return 返回请求结果，泛型R为返回数据类型
     */
    private suspend fun <R> requestApi(
        params: JSONObject,
        call: suspend ApiService.(JSONObject) -> HttpResult<R>
    ): HttpResult<R> {
        // Any exception thrown by the call is mapped by ApiException.ERROR_MAPPER into an
        // HttpResult, so this method returns a result instead of throwing.
        val response = runCatching {
            ApiConfig.initialize(this).run { call(params) }
        }.getOrElse { throwable ->
            ApiException.ERROR_MAPPER.toHttpResult(this, throwable)
        }
        // The message is logged at error level for every response, including successful ones.
        LogUtils.e("ApiCaller", response.msg)
        val code = response.code
        // 处理非成功状态码
        if (code != 1) {
            handleApiError(code, response.msg)
        }
        return response
    }


    /**
     * 错误处理
     * @param code 错误码
     * @param msg 错误信息
     */
    private suspend fun handleApiError(code: Int, msg: String?) {
        // The first three codes are dropped with no toast or log, and code 6 is only logged. 500
        // and 400 show fixed toasts, while 401 and 402 open login screens. Any other non-success
        // code shows the server message when it is not null. UI calls switch to Main because this
        // runs from IO.
        when (code) {
            1010110, 1010109, 1010602 -> {
                // 忽略错误码
                return
            }

            500 -> {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage("server error")
                }
                return
            }

            400 -> {
                withContext(Dispatchers.Main) {
                    AppUtils.showToastMessage("param error")
                }
                return
            }

            401 -> {
                withContext(Dispatchers.Main) {
                    startLoginActivity(LoginActivity::class.java, code)
                }
                return
            }

            402 -> {
                withContext(Dispatchers.Main) {
                    startLoginActivity(LoginCounterActivity::class.java, code)
                }
                return
            }

            6 -> {
                LogUtils.d("---->ApiCaller:数据拉取失败")
                return
            }
        }
        if (msg != null) {
            withContext(Dispatchers.Main) {
                AppUtils.showToastMessage(msg)
            }
        }
    }


    /**
     * 启动Activity
     * @param clazz 目标Activity类
     * @param code 状态码
     */
    private fun startLoginActivity(clazz: Class<*>, code: Int) {
        // The triggering status code is put in the extras under "code" so the login screen
        // receives it.
        val intent = Intent(this, clazz)
        val bundle = Bundle()
        bundle.putInt("code", code)
        intent.putExtras(bundle)
        startActivity(intent)
    }


}
