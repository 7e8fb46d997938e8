/*
 * Shows a paged list of withdrawal records that can be filtered by status and by currency, along
 * with per-currency summary amounts. initView wires up the list, its load-more module, the
 * pull-to-refresh layout and the two lazily built pickers. A picker confirmation, a
 * pull-to-refresh and a load-more all end in initData, which sends the current status, currency
 * and page, renders the records, and then fetches the summary in the same coroutine. The shared
 * state is page, status and currency: filters and refresh reset page to 1, and page only advances
 * after a successful records response.
 */
package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import adapter.DrawRecordAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.DrawListBean
import bean.DrawListInfoBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.TixianRecordBinding
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import utils.AppUtils
import utils.LogUtils
import views.AppLoadMoreView

@SuppressLint("SetTextI18n")
class WithdrawRecordFragment : BaseFragment<TixianRecordBinding>(), View.OnClickListener,OnLoadMoreListener, OnRefreshListener {
    /**
     * Next page to request, starting at 1. It is incremented on the main thread only after a
     * successful records response, so a failed load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Built with no data. Rows arrive only through setNewInstance for page 1 and addData for later
     * pages.
     */
    private val adapter: DrawRecordAdapter by lazy {
        DrawRecordAdapter(null)
    }
    /**
     * The row order is what the picker reports as options1, so it must stay aligned with the when
     * cases in mStatusOptions. Position 0 maps to an empty status, and positions 1 to 3 map to "1"
     * to "3".
     */
    private val statusItems :ArrayList<Any> by lazy {
        val stringRes =
            AppUtils.getResString(mContext, R.string.s_syzt)
        val stringRes2 =
            AppUtils.getResString(mContext, R.string.s_ckz)
        val stringRes3 =
            AppUtils.getResString(mContext, R.string.s_ckcg)
        val stringRes4 =
            AppUtils.getResString(mContext, R.string.s_cksb)
        arrayListOf(stringRes, stringRes2, stringRes3,stringRes4)
    }

    /**
     * The row order must match the when cases in mCurrencyOptions. Position 0 maps to an empty
     * currency, then HKD, USD and CNY in that order.
     */
    private val currencyItems :ArrayList<Any> by lazy {
        val stringRes =
            AppUtils.getResString(mContext, R.string.s_sybz)
        val stringRes2 =
            AppUtils.getResString(mContext, R.string.s_hkd)
        val stringRes3 =
            AppUtils.getResString(mContext, R.string.s_usd)
        val stringRes4 =
            AppUtils.getResString(mContext, R.string.s_rmb)
        arrayListOf(stringRes, stringRes2, stringRes3,stringRes4)
    }

    /**
     * Lazy, so it is first built when setupStatusPicker runs during initView; it reads context and
     * mContext, so the fragment must be attached by then. On confirm, choosing the third row
     * (index 2) sets status to "2", shows the s_ckcg string in footerText, resets page to 1 and
     * reloads.
     */
    private val mStatusOptions: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(context) { options1, option2, options3, v ->
            when(options1){
                0 ->{
                    status  = ""
                    bindView.footerText.text = AppUtils.getResString(mContext, R.string.s_syzt)
                }
                1 -> {
                    status  = "1"
                    bindView.footerText.text = AppUtils.getResString(mContext, R.string.s_ckz)
                }
                2 -> {
                    status  = "2"
                    bindView.footerText.text = AppUtils.getResString(mContext, R.string.s_ckcg)
                }
                3 -> {
                    status  = "3"
                    bindView.footerText.text = AppUtils.getResString(mContext, R.string.s_cksb)
                }
            }
            // Without this reset the filtered results would be requested at the old page and
            // appended to rows from the previous filter.
            page = 1
            initData()
        }
            .setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(AppUtils.getSkinColor(mContext, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(mContext, R.color.bg_app))
            .setBgColor(AppUtils.getSkinColor(mContext, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false).build()
    }


    /**
     * Works the same way as mStatusOptions but sets currency and writes its label to timeText. For
     * example, index 1 sends "HKD" and index 3 sends "CNY".
     */
    private val mCurrencyOptions: OptionsPickerView<Any> by lazy {
        OptionsPickerBuilder(context) { options1, option2, options3, v ->
            when(options1) {
                0 -> {
                    currency = ""
                    bindView.timeText.text = AppUtils.getResString(mContext, R.string.s_sybz)
                }
                1 -> {
                    currency = "HKD"
                    bindView.timeText.text = AppUtils.getResString(mContext, R.string.s_hkd)
                }
                2 -> {
                    currency = "USD"
                    bindView.timeText.text = AppUtils.getResString(mContext, R.string.s_usd)
                }
                3 -> {
                    currency = "CNY"
                    bindView.timeText.text = AppUtils.getResString(mContext, R.string.s_rmb)
                }
            }
            page = 1
            initData()
        }
            .setDividerColor(AppUtils.getColorRes(R.color.color_0f1))
            .setTextColorCenter(AppUtils.getSkinColor(mContext, R.color.white))
            .setLineSpacingMultiplier(1.6f)
            .setTitleBgColor(AppUtils.getSkinColor(mContext, R.color.bg_app))
            .setBgColor(AppUtils.getSkinColor(mContext, R.color.bg_app))
            .setSubmitColor(AppUtils.getColorRes(R.color.color_448))
            .setCancelColor(AppUtils.getColorRes(R.color.color_448))
            .setContentTextSize(20)
            .setCyclic(false, false, false).build()
    }

    /**
     * Both values are sent unchanged in each request. They are declared after the pickers, but
     * only the confirm callbacks and initData touch them, and both run after construction.
     */
    private var status = ""
    private var currency = ""

    /**
     * Selecting row 0 makes the picker open on the row that matches the initial empty currency.
     */
    private fun setupCurrencyPicker() {
        mCurrencyOptions.setPicker(currencyItems)
        mCurrencyOptions.setSelectOptions(0)
    }

    private fun setupStatusPicker() {
        mStatusOptions.setPicker(statusItems)
        mStatusOptions.setSelectOptions(0)
    }

    /**
     * Everything here runs once per view. The pickers are attached to their items here, so they
     * are fully set up before any click can show them.
     */
    override fun initView() {
        bindView.recordList.layoutManager = LinearLayoutManager(context)
        bindView.recordList.adapter = adapter
            // The adapter's load-more module calls onLoadMore, which reuses initData with the
            // current page value.
            adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener(this)
        AppUtils.disableRecyclerScroll(bindView.recordList)

        setupStatusPicker()
        setupCurrencyPicker()

        bindView.refreshLayout.setOnRefreshListener(this)

        bindView.footerLayout.setOnClickListener(this)
        bindView.headerLayout.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id. Only the two ids below open a picker, and any other id
     * does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.xuanze_layout -> {
                mStatusOptions.show()
            }
            R.id.currency_layout -> {
                mCurrencyOptions.show()
            }
        }
    }


    /**
     * Resetting page makes initData replace the list instead of appending to it.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        initData()
    }

    override fun getLayoutRes() = R.layout.f_tixianrecord

    /**
     * A single coroutine does two sequential requests: the filtered records page first, then the
     * summary. All UI changes are switched to Dispatchers.Main.
     */
    override fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val map = JSONObject()
            map["status"] = status
            map["currency"] = currency
            map["page"] = page
            // Captured so the exception handler and the login intents below use the same context
            // that was current when the request started.
            val recordsContext = mContext
            val result: HttpResult<DrawListBean> = withContext(Dispatchers.IO) {
                // Any Throwable from the request is turned into an HttpResult by
                // ApiException.handleException, so the code below always has a code and msg to
                // branch on.
                val response: HttpResult<DrawListBean> = try {
                    ApiConfig.initialize(mContext).getDrawRecords(map)
                } catch (e: Throwable) {
                    ApiException.handleException(recordsContext, e)
                }
                LogUtils.e("ApiCaller", response.msg)
                // Code 1 means success. Code 6 is only logged, and 500 and 400 show fixed toasts.
                // 401 and 402 start LoginActivity or LoginCounterActivity with the code in the
                // "code" extra. Any other code shows the server msg as a toast, unless the code is
                // one of the three listed or msg is null.
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(recordsContext, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            recordsContext.startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(recordsContext, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            recordsContext.startActivity(intent)
                        }
                        else -> {
                            if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                                response.msg?.let { msg ->
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                response
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    bindView.refreshLayout.finishRefresh()
                    // Page 1 replaces the list. A list of size 0 shows filterLayout and hides
                    // recordList. A null list fails the size == 0 test, so it takes the else
                    // branch and setNewInstance(null).
                    if (page == 1) {
                        if (result.data?.list?.size == 0) {
                            bindView.filterLayout.visibility = View.VISIBLE
                            bindView.recordList.visibility = View.GONE
                        } else {
                            bindView.filterLayout.visibility = View.GONE
                            bindView.recordList.visibility = View.VISIBLE
                            adapter.setNewInstance(result.data?.list)
                        }
                    } else {
                        // Later pages are appended. An empty page ends load-more and passes true.
                        // A null list is not counted as empty, so nothing is added and
                        // loadMoreComplete is still called.
                        val isEmpty = result.data?.list?.size == 0
                        if (!isEmpty) {
                            result.data?.list?.let { adapter.addData(it) }
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(true)
                        }
                    }
                    // Advances only on success. For example, after page 1 renders, page becomes 2,
                    // so the next load-more requests page 2.
                    page++
                }
            } else {
                withContext(Dispatchers.Main) {
                    // Passing false marks the refresh as failed. Load-more failure is only
                    // reported for page above 1, because page 1 comes from a refresh, a filter
                    // change or the first load rather than from load-more.
                    bindView.refreshLayout.finishRefresh(false)
                    if (page > 1) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }

            // The summary is requested whatever the records outcome was, and its errors are
            // handled the same way as for the records request.
            val summaryContext = mContext
            val result2: HttpResult<DrawListInfoBean> = withContext(Dispatchers.IO) {
                val response: HttpResult<DrawListInfoBean> = try {
                    ApiConfig.initialize(mContext)
                        .getDrawSummary()
                } catch (e: Throwable) {
                    ApiException.handleException(summaryContext, e)
                }
                LogUtils.e("ApiCaller", response.msg)
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(summaryContext, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            summaryContext.startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(summaryContext, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            summaryContext.startActivity(intent)
                        }
                        else -> {
                            if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                                response.msg?.let { msg ->
                                    withContext(Dispatchers.Main) {
                                        AppUtils.showToast(msg)
                                    }
                                }
                            }
                        }
                    }
                }
                response
            }
            if (result2.code == 1) {
                withContext(Dispatchers.Main) {
                    // Each entry is routed by its currency: HKD goes to statusText, USD to
                    // feeText, and any other currency to typeText with a " CNY" suffix. If two
                    // entries share a currency, the later one overwrites the earlier. Nothing is
                    // cleared when the summary request fails, so the previous amounts stay on
                    // screen.
                    result2.data?.list?.let { bean ->
                        bean.forEachIndexed { index, drawListInfoBean ->
                            when(drawListInfoBean.currency){
                                "HKD" -> {
                                    bindView.statusText.text =  AppUtils.formatTwoDecimalsGrouped(drawListInfoBean.amount)+ " HKD"
                                }
                                "USD" -> {
                                    bindView.feeText.text = AppUtils.formatTwoDecimalsGrouped(drawListInfoBean.amount)  + " USD"
                                }
                                else ->{
                                    bindView.typeText.text = AppUtils.formatTwoDecimalsGrouped(drawListInfoBean.amount)  + " CNY"
                                }
                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Requests the page stored after the last success, so the filters in use at that moment still
     * apply.
     */
    override fun onLoadMore() {
        initData()
    }

}
