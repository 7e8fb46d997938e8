/*
 * Shows a paged ranking list of stocks for one market and rank type, both taken from the fragment
 * arguments, with two sortable column headers. initView reads the arguments, sets the column label
 * and decides whether load-more is on. initData then sends rankType, page, order, field and a
 * market code to getRanking. Each successful response replaces or extends the list and advances
 * page, so page always names the next page to request. A sort click cycles that header, clears the
 * other one, resets page to 1 and reloads; tapping a row opens the stock details screen.
 */
package fragment

import activity.StockDetailsActivity

import adapter.RankingListAdapter

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseFragment

import bean.HttpResult
import bean.RankingBean
import bean.RankingListBean

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.RankListBinding2

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import utils.AppUtils

import views.AppLoadMoreView

class RankingListFragment : base.BaseFragment<RankListBinding2>(), OnItemClickListener, View.OnClickListener {
    /**
     * Read from the "rankType" argument. "3" switches the second column label, and the value is
     * handed to the adapter when the adapter is first built.
     */
    private var rankType = ""
    private var exchangeCodes = ""
    private var page = 1
    /**
     * Built on first access, so rankType must already be set when this is first read; initView
     * assigns rankType before it attaches the adapter.
     */
    private val adapter by lazy { RankingListAdapter(null, rankType) }
    /**
     * Sort state of a header: 0 unsorted, 1 descending, 2 ascending. Each click moves 0 to 1, 1 to
     * 2, and 2 back to 0.
     */
    private var gainSortState = 0
    private var priceSortState = 0
    /**
     * Sent as "order" and "field"; both are empty when neither header is sorting.
     */
    private var order = ""
    private var sortField = ""
    /**
     * 0 maps to request type "HK" and exchange code "HKEX", 1 to "US" and "US", and any other
     * value to "CN" and "SZSE,SSE".
     */
    private var marketType = 0

    override fun getLayoutRes() = R.layout.f_ranklist
    override fun initData() {
        val params = JSONObject()
        params["rankType"] = rankType
        params["page"] = page
        params["order"] = order
        params["field"] = sortField
        params["type"] = if (marketType == 0) "HK" else if (marketType == 1) "US" else "CN"
        http.ApiConfig.initialize(mContext).getRanking(params).compose(http.SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle()).subscribe(object : BaseSubscriber<RankingListBean>(mContext) {
                override fun onResult(t: HttpResult<Any>) {
                    // Ends the pending action without success. On page 1 the pull refresh finishes
                    // as failed; otherwise the load-more footer shows a failure. page is left
                    // unchanged, so the same page is requested again.
                    if (page == 1) bindView.smartReFreshLayout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail()
                }

                override fun onData(t: RankingListBean) {
                    // A null list returns here, so neither the refresh nor load-more is finished
                    // and page does not advance.
                    val list = t.list ?: return
                    // Page 1 replaces the whole list, which is how a sort change starts over;
                    // later pages append.
                    if (page == 1) {
                        bindView.smartReFreshLayout.finishRefresh()
                        adapter.setNewInstance(list)
                        if (list.size > 0) {
                            // The hint text shows only when the first page has rows and
                            // hasAvailableBalance is false for this market's exchange codes.
                            if (AppUtils.hasAvailableBalance(exchangeCodes)) {
                                bindView.tvHotValue.visibility = View.GONE
                            } else {
                                bindView.tvHotValue.visibility = View.VISIBLE
                            }
                        } else {
                            bindView.tvHotValue.visibility = View.GONE
                        }
                    } else {
                        // An empty later page ends load-more. A non-empty one is appended, and the
                        // footer then waits for the next request.
                        if (list.size == 0) adapter.loadMoreModule.loadMoreEnd(
                            false
                        ) else {
                            adapter.addData(list)
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Runs after an empty page too: if page 3 comes back empty, page still becomes
                    // 4.
                    page++
                }
            })
    }

    override fun initView() {
        val bundle = argumentBundle
        rankType = bundle.getString("rankType") ?: ""
        // getInt returns 0 when "type" is missing, which selects the HK market.
        marketType = bundle.getInt("type")
        exchangeCodes = when (marketType) {
            0 -> "HKEX"
            1 -> "US"
            else -> "SZSE,SSE"
        }
        if (rankType == "3") bindView.tvStock.text =
            AppUtils.getStringRes(mContext, R.string.s_hsl) else bindView.tvStock.text =
            AppUtils.getStringRes(mContext, R.string.s_zdf)
        bindView.rvBlockList.layoutManager = LinearLayoutManager(context)
        bindView.rvBlockList.adapter = adapter
        adapter.setOnItemClickListener(this)
        bindView.viewIdNodata.setOnClickListener(this)
        bindView.viewIdTitle.setOnClickListener(this)
        // Load-more and its listener are set only when hasAvailableBalance is true; otherwise the
        // list never asks for later pages.
        if (AppUtils.hasAvailableBalance(exchangeCodes)) {
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
            adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        } else {
            adapter.loadMoreModule.isEnableLoadMore = false
        }

        // Of the three possible codes, only "HKEX" is contained in the literal "HKEX", so the
        // first hint text is chosen only for marketType 0.
        if ("HKEX".contains(exchangeCodes)) {
            bindView.tvHotValue.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd)
        } else {
            bindView.tvHotValue.text = AppUtils.getStringRes(mContext, R.string.s_gjsgd2)

        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            // For zdf_layout, the price header is reset to unsorted first, so at most one sort is
            // active at a time.
            R.id.zdf_layout -> {
                priceSortState = 0
                bindView.viewIdSearch.setImageResource(R.mipmap.moren)
                when (gainSortState) {
                    0 -> {
                        gainSortState = 1
                        sortField = "gain"
                        order = "DESC"
                        bindView.viewIdLs.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        gainSortState = 2
                        sortField = "gain"
                        order = "ASC"
                        bindView.viewIdLs.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        gainSortState = 0
                        sortField = ""
                        order = ""
                        bindView.viewIdLs.setImageResource(R.mipmap.moren)
                    }
                }
                // Page goes back to 1 so onData replaces the list instead of appending the
                // re-sorted rows.
                page = 1
                initData()
            }
            // For zxj_layout, the gain header is reset first, and then the same three-step cycle
            // runs on latestPrice.
            R.id.zxj_layout -> {
                gainSortState = 0
                bindView.viewIdLs.setImageResource(R.mipmap.moren)
                when (priceSortState) {
                    0 -> {
                        priceSortState = 1
                        sortField = "latestPrice"
                        order = "DESC"
                        bindView.viewIdSearch.setImageResource(R.mipmap.xia)
                    }
                    1 -> {
                        priceSortState = 2
                        sortField = "latestPrice"
                        order = "ASC"
                        bindView.viewIdSearch.setImageResource(R.mipmap.shang)
                    }
                    else -> {
                        priceSortState = 0
                        sortField = ""
                        order = ""
                        bindView.viewIdSearch.setImageResource(R.mipmap.moren)
                    }
                }
                page = 1
                initData()
            }
        }
    }

    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The item is cast to RankingBean. Its symbol, market and securityType are passed to
        // StockDetailsActivity.
        adapter.data[position].let {
            it as RankingBean
            val bundle = Bundle()
            bundle.putString("symbol", it.symbol)
            bundle.putString("market", it.market)
            bundle.putInt("securityType", it.securityType)
            startActivity(StockDetailsActivity::class.java, bundle)
        }
    }

}
