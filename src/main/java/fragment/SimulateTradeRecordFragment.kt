/*
 * Shows trade records for an account 20 rows at a time, filtered by a date range and a search
 * keyword. Any filter change, a pull to refresh or initData resets the page to 1 and reloads,
 * while load-more asks for the next page. Each request runs on the IO dispatcher. Its result is
 * applied on the main thread only if no newer page-1 load has started since, which loadGeneration
 * tracks.
 */
package fragment

import activity.SimulateTradeDetailsActivity
import adapter.TradeRecordAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.HttpResult
import bean.TradeRecordBean
import bean.TradeRecordListBean
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.galdalix.R
import com.galdalix.databinding.SimulateTradeRecordBinding2
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils
import utils.SimpleTextWatcher
import views.AppLoadMoreView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 模拟交易记录：type 1 已成交，type 2 已撤销。
 * The account is the "assetId" its activity was opened with; rows open SimulateTradeDetailsActivity.
 */
class SimulateTradeRecordFragment : BaseFragment<SimulateTradeRecordBinding2>(), View.OnClickListener {

    private val adapter by lazy { TradeRecordAdapter(null) }
    private var type = 1
    private var assetId = 0
    /**
     * The next page to request; it is set to page + 1 only after a successful load.
     */
    private var pageNum = 1
    private var startDate = ""
    private var endDate = ""
    /** 1 while the start date is picked, 2 for the end date. */
    private var touchType = 1
    /**
     * Bumped by each page-1 load; a response whose captured value no longer matches is dropped.
     */
    private var loadGeneration = 0

    override fun getLayoutRes(): Int {
        return R.layout.f_simulate_trade_record
    }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd").format(date)

    @SuppressLint("SimpleDateFormat")
    private fun formatDateDot(date: Date): String = SimpleDateFormat("yyyy.MM.dd").format(date)

    override fun initView() {
        type = arguments?.getInt("type", 1) ?: 1
        assetId = activity?.intent?.getIntExtra("assetId", 0) ?: 0
        bindView.contentLayout.visibility = if (type == 1) View.VISIBLE else View.GONE
        // Type 1 shows contentLayout and hides bottomLayout; every other type does the reverse.
        bindView.bottomLayout.visibility = if (type == 1) View.GONE else View.VISIBLE

        // 默认起始日期为 366 天前
        val end = Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.time = end
        // Subtracting days of the year rolls back across the year boundary as needed.
        calendar.add(Calendar.DAY_OF_YEAR, -366)
        startDate = formatDate(calendar.time)
        endDate = formatDate(end)
        bindView.countView.text = formatDateDot(calendar.time)
        bindView.titleView.text = formatDateDot(end)
        bindView.countView.setOnClickListener(this)
        bindView.clearIcon.setOnClickListener(this)
        bindView.titleView.setOnClickListener(this)
        bindView.filterIcon.setOnClickListener(this)
        bindView.backIcon.setOnClickListener(this)
        bindView.searchInput.addTextChangedListener(object : SimpleTextWatcher() {
            // Every edit, including clearing the text, reloads from page 1; responses to earlier
            // loads still in flight are then dropped by the generation check.
            override fun afterTextChanged(s: Editable) {
                bindView.backIcon.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                pageNum = 1
                loadRecords()
            }
        })

        bindView.recordList.layoutManager = LinearLayoutManager(mContext)
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Uses pageNum as left by the last successful load, so a page that failed is asked for
        // again.
        adapter.loadMoreModule.setOnLoadMoreListener { loadRecords() }
        adapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The position indexes adapter.data; the row goes to the details screen whole as a
            // Serializable, along with this list's type.
            bundle.putSerializable("bean", adapter.data[position] as TradeRecordBean)
            bundle.putInt("type", type)
            startActivity(SimulateTradeDetailsActivity::class.java, bundle)
        }
        bindView.recordList.adapter = adapter
        bindView.refreshLayout.setOnRefreshListener {
            pageNum = 1
            loadRecords()
        }
    }

    override fun initData() {
        pageNum = 1
        loadRecords()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_time, R.id.start_time_icon -> showTimePicker(1)
            R.id.end_time, R.id.end_time_icon -> showTimePicker(2)
            // Setting empty text fires the watcher above, which reloads page 1.
            R.id.delete -> bindView.searchInput.setText("")
        }
    }

    private fun showTimePicker(which: Int) {
        // Stored in a field so the picker callback knows which end of the range was being picked.
        touchType = which
        // This local shadows the startDate field, hence this.startDate in the callback.
        val startDate = Calendar.getInstance()
        // Month 0 is January, so the earliest pickable day is 1 January 2000 and the latest is
        // today.
        startDate.set(2000, 0, 1)
        TimePickerBuilder(mContext) { date, _ ->
            if (touchType == 1) {
                this.startDate = formatDate(date)
                bindView.countView.text = formatDateDot(date)
            } else {
                endDate = formatDate(date)
                bindView.titleView.text = formatDateDot(date)
            }
            pageNum = 1
            // A change to either end reloads page 1 with both dates.
            loadRecords()
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(AppUtils.getStringRes(mContext, R.string.s_quxiao))
            .setSubmitText(AppUtils.getStringRes(mContext, R.string.s_qd))
            .setTitleText(AppUtils.getStringRes(mContext, R.string.s_xzsj))
            .setRangDate(startDate, Calendar.getInstance())
            .setDate(Calendar.getInstance())
            .build()
            .show()
    }

    private fun loadRecords() {
        val json = JSONObject()
        json["assetId"] = assetId
        json["type"] = type
        // The page is captured now, so the callback applies its result to the page that was
        // requested even if pageNum changes meanwhile.
        val page = pageNum
        if (page == 1) loadGeneration++
        val generation = loadGeneration
        json["page"] = page
        json["pageSize"] = 20
        json["startDate"] = startDate
        json["endDate"] = endDate
        // The keyword is read here on the calling thread, before the work moves to IO.
        json["keyword"] = bindView.searchInput.text.toString().trim()
        lifecycleScope.launch(Dispatchers.IO) {
            val result: HttpResult<TradeRecordListBean> = try {
                ApiConfig.initialize(mContext).getSimulateOrderRecords(json)
            } catch (e: Throwable) {
                // A thrown failure becomes an HttpResult, so the main-thread code below handles
                // failures and successes by their code alone.
                ApiException.handleException(mContext, e)
            }
            LogUtils.e("ApiCaller", result.msg)
            withContext(Dispatchers.Main) {
                // For example, typing two letters starts loads with generations 3 and 4; if
                // generation 3 answers last, its result is ignored.
                if (generation != loadGeneration) return@withContext
                bindView.refreshLayout.finishRefresh(result.code == 1)
                if (result.code != 1) {
                    // Only load-more shows a failure state; a page-1 failure just ends the refresh
                    // and shows the message.
                    if (page > 1) adapter.loadMoreModule.loadMoreFail()
                    result.msg?.let { AppUtils.showToastMessage(it) }
                    return@withContext
                }
                // A missing list is treated as empty.
                val list = result.data?.list ?: ArrayList()
                if (page == 1) {
                    adapter.setNewInstance(list)
                    bindView.searchIcon.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                } else {
                    adapter.addData(list)
                }
                // A page shorter than 20 rows ends load-more, e.g. 13 rows on page 3; a full page
                // leaves it open.
                if (list.size < 20) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                pageNum = page + 1
            }
        }
    }
}
