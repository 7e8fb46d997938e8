/*
 * Shows a paged list of deposit records with status and currency filters, plus per-currency
 * totals. Choosing a filter in either picker, pulling to refresh, or reaching the end of the list
 * all call initData. initData builds the request from the shared status, currency and page fields,
 * fetches one page of records, then fetches the summary. The request helper turns common error
 * codes into toasts or login screens. updateDepositList moves page forward after each successful
 * load, so a filter change or refresh must set page back to 1 before calling initData.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import adapter.DepositRecordAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.DepositInfoListBean
import bean.DepositListBean
import bean.HttpResult
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.RujinRecordBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import http.ApiConfig
import http.ApiException
import http.ApiService
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils
import views.AppLoadMoreView

/**
 * Amount text views get concatenated strings such as a number plus a currency code, which is what
 * the suppressed SetTextI18n check flags.
 */
@SuppressLint("SetTextI18n")
class OverviewFragment() : BaseFragment<RujinRecordBinding>(), View.OnClickListener, OnLoadMoreListener,
    OnRefreshListener {

    /**
     * Status filter, set by the picker to "", "0", "1" or "2"; a blank value is left out of the
     * request entirely.
     */
    private var status = ""
    /**
     * Currency filter, one of "", "HKD", "USD" or "CNY"; a blank value is not sent.
     */
    private var currency = ""
    /**
     * Next page to fetch, starting at 1. At 1 the next result replaces the list; above 1 it is
     * appended.
     */
    private var page = 1


    /**
     * Created on first use with no initial data; initView attaches it to the RecyclerView and
     * wires its load-more module.
     */
    private val adapter: DepositRecordAdapter by lazy { DepositRecordAdapter(null) }


    /**
     * Index order must match the when branches in mStatusOptions, because options1 arrives as the
     * picked index.
     */
    private val statusOptions: List<Any> by lazy {
        arrayListOf(
            AppUtils.getResString(mContext, R.string.s_syzt),
            AppUtils.getResString(mContext, R.string.s_shz),
            AppUtils.getResString(mContext, R.string.rjcg),
            AppUtils.getResString(mContext, R.string.rjsb)
        )
    }

    /**
     * Index order must match the when branches in mCurrencyOptions, because options1 arrives as
     * the picked index.
     */
    private val currencyOptions: List<Any> by lazy {
        arrayListOf(
            AppUtils.getResString(mContext, R.string.s_sybz),
            AppUtils.getResString(mContext, R.string.s_hkd),
            AppUtils.getResString(mContext, R.string.s_usd),
            AppUtils.getResString(mContext, R.string.s_rmb)
        )
    }

    /**
     * Maps the picked index to a status code and shows the matching label in emptyText, then
     * reloads from page 1. Example: index 2 sets status to "1", so the next request carries
     * status=1 and page=1.
     */
    private val mStatusOptions: OptionsPickerView<Any> by lazy {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(mContext) { options1, option2, options3, v ->
            when (options1) {
                0 -> {
                    status = ""
                    bindView.emptyText.text = AppUtils.getResString(mContext, R.string.s_syzt)
                }

                1 -> {
                    status = "0"
                    bindView.emptyText.text = AppUtils.getResString(mContext, R.string.s_shz)
                }

                2 -> {
                    status = "1"
                    bindView.emptyText.text = AppUtils.getResString(mContext, R.string.rjcg)
                }

                3 -> {
                    status = "2"
                    bindView.emptyText.text = AppUtils.getResString(mContext, R.string.rjsb)
                }
            }
            page = 1
            initData()
        }.setDividerColor(AppUtils.getColorRes(R.color.color_0f1)).setTextColorCenter(AppUtils.getSkinColor(mContext, R.color.white)).setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(mContext, R.color.bg_app)).setBgColor(AppUtils.getSkinColor(mContext, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448)).setCancelColor(AppUtils.getColorRes(R.color.color_448)).setContentTextSize(20)
            .setCyclic(false, false, false).build()
    }

    /**
     * Same pattern as the status picker, but it stores a currency code and shows the label in
     * dateText; index 3 sends "CNY".
     */
    private val mCurrencyOptions: OptionsPickerView<Any> by lazy {
        com.bigkoo.pickerview.builder.OptionsPickerBuilder(context) { options1, option2, options3, v ->
            when (options1) {
                0 -> {
                    currency = ""
                    bindView.dateText.text = AppUtils.getResString(mContext, R.string.s_sybz)
                }

                1 -> {
                    currency = "HKD"
                    bindView.dateText.text = AppUtils.getResString(mContext, R.string.s_hkd)
                }

                2 -> {
                    currency = "USD"
                    bindView.dateText.text = AppUtils.getResString(mContext, R.string.s_usd)
                }

                3 -> {
                    currency = "CNY"
                    bindView.dateText.text = AppUtils.getResString(mContext, R.string.s_rmb)
                }
            }
            page = 1
            initData()
        }.setDividerColor(AppUtils.getColorRes(R.color.color_0f1)).setTextColorCenter(AppUtils.getSkinColor(mContext, R.color.white)).setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(mContext, R.color.bg_app)).setBgColor(AppUtils.getSkinColor(mContext, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448)).setCancelColor(AppUtils.getColorRes(R.color.color_448)).setContentTextSize(20)
            .setCyclic(false, false, false).build()
    }

    override fun getLayoutRes() = R.layout.f_rujinrecord

    override fun initView() {
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        AppUtils.disableRecyclerScroll(bindView.recyclerView)
        // Calling these builds the lazy pickers on first access and fills their options.
        setupStatusPicker()
        setupCurrencyPicker()

        bindView.refreshLayout.setOnRefreshListener(this)
        bindView.emptyLayout.setOnClickListener(this)
        bindView.headerLayout.setOnClickListener(this)
    }

    /**
     * Each of the two ids opens its own picker; clicks from any other view do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.currency_layout -> mCurrencyOptions.show()
            R.id.xuanze_layout -> mStatusOptions.show()
        }
    }

    /**
     * Resets to the first page so the response replaces the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    /**
     * Runs both requests in one coroutine tied to the fragment lifecycle: the records page first,
     * then the summary, with each result applied on the main thread.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            if (status.isNotBlank()) params["status"] = status
            if (currency.isNotBlank()) params["currency"] = currency
            params["page"] = page
            val requestContext = mContext
            val depositList = withContext(Dispatchers.IO) {
                request(requestContext) {
                    getDepositRecords(params)
                }
            }
            // Code 1 is the only success value. Any other code ends the refresh as failed and,
            // past the first page, marks load-more as failed; page stays unchanged so a retry asks
            // for the same page.
            if (depositList.code == 1) withContext(Dispatchers.Main) {
                updateDepositList(depositList)
            } else {
                withContext(Dispatchers.Main) {
                    bindView.refreshLayout.finishRefresh(false)
                    if (page > 1) adapter.loadMoreModule.loadMoreFail()
                }
            }
            // The summary is fetched whatever the records result was; a failed summary leaves the
            // previous totals on screen.
            val infoContext = mContext
            val depositInfo = withContext(Dispatchers.IO) {
                request(infoContext) {
                    getDepositSummary()
                }
            }
            if (depositInfo.code == 1) {
                withContext(Dispatchers.Main) {
                    updateDepositInfo(depositInfo)
                }
            }
        }
    }

    /**
     * Reuses the current page, already advanced by the last successful load, so this fetches the
     * next page with the same filters.
     */
    override fun onLoadMore() {
        initData()
    }

    // Runs an API call and reacts to the common error codes on the main thread.
    private suspend fun <T> request(
        context: Context,
        call: suspend ApiService.() -> HttpResult<T>
    ): HttpResult<T> {
        // A thrown error goes to ApiException.handleException, and the result it returns takes the
        // place of the response.
        val result: HttpResult<T> = try {
            ApiConfig.initialize(mContext).call()
        } catch (e: Throwable) {
            ApiException.handleException(context, e)
        }
        LogUtils.e("ApiCaller", result.msg)
        // Code 1 passes through silently. Every other code is handled below and the result is
        // still returned, so callers check code themselves.
        if (result.code != 1) {
            when (result.code) {
                // Code 6 is only logged; no toast is shown.
                6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")

                500 -> withContext(Dispatchers.Main) {
                    AppUtils.showToast("server error")
                }

                400 -> withContext(Dispatchers.Main) {
                    AppUtils.showToast("param error")
                }

                // 401 and 402 open different login screens, each passing the code in the extras
                // under "code".
                401 -> withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

                402 -> withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginCounterActivity::class.java)
                    val bundle = Bundle()
                    bundle.putInt("code", result.code)
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }

                else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                    // Any other failure code, apart from the three excluded above, shows the
                    // server message as a toast when one came back.
                    val msg = result.msg
                    if (msg != null) {
                        withContext(Dispatchers.Main) {
                            AppUtils.showToast(msg)
                        }
                    }
                }
            }
        }
        return result
    }

    private fun setupCurrencyPicker() {
        mCurrencyOptions.setPicker(currencyOptions)
    }

    private fun setupStatusPicker() {
        mStatusOptions.setPicker(statusOptions)
        // Preselects index 0, which matches the initial blank status.
        mStatusOptions.setSelectOptions(0)
    }


    /**
     * On page 1 this either shows the empty container or replaces the adapter data. On later pages
     * it appends the data and tells the load-more module whether more may follow.
     */
    private fun updateDepositList(result: HttpResult<DepositListBean>) {
        bindView.refreshLayout.finishRefresh()
        val oldPage = page
        val list = result.data?.list
        // A null list does not count as empty here, because null == 0 is false.
        val isEmptyList = list?.size == 0
        if (oldPage == 1) {
            if (isEmptyList) {
                bindView.listContainer.visibility = View.VISIBLE
                bindView.recyclerView.visibility = View.GONE
            } else {
                bindView.listContainer.visibility = View.GONE
                bindView.recyclerView.visibility = View.VISIBLE
                adapter.setNewInstance(list)
            }
        } else {
            if (!isEmptyList) {
                list?.let { adapter.addData(it) }
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                // An empty later page ends load-more; passing true hides the end-of-list footer.
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        // Runs on every successful response, including an empty one.
        page += 1
    }

    /**
     * Writes each summary item's formatted amount into a view chosen by its currency code.
     */
    private fun updateDepositInfo(result: HttpResult<DepositInfoListBean>) {
        val list = result.data?.list ?: return
        // An empty or missing list returns early and leaves the existing text as it is.
        if (list.isEmpty()) return
        for (item in list) {
            if (item.currency == "HKD") {
                bindView.amountText.text = "${AppUtils.formatTwoDecimalsGrouped(item.amount)} HKD"
            } else if (item.currency == "USD") {
                bindView.noteText.text = "${AppUtils.formatTwoDecimalsGrouped(item.amount)} USD"
            } else {
                bindView.titleText.text = "${AppUtils.formatTwoDecimalsGrouped(item.amount)} CNY"
            }
        }
    }
}
