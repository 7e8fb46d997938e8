/*
 * Shows a paged list of company actions for one market, chosen by the "type" argument, with
 * pull-to-refresh and load-more. initView sets up the list, item clicks and both listeners.
 * initData, onRefresh and onLoadMore all lead to fetchActions, which runs on the IO dispatcher and
 * switches to Main before touching views. The shared page counter decides whether results replace
 * or extend the list, and it advances only after a successful response, so a failed page is asked
 * for again on the next attempt.
 */
package fragment

import activity.LoginActivity
import activity.StockDetailsActivity
import adapter.CompanyActionAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.galdalix.R
import com.galdalix.databinding.GsxdBinding2
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import http.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import views.AppLoadMoreView

/**
 * 公司行动
 */
class CompanyActionFragment : BaseFragment<GsxdBinding2>(), OnLoadMoreListener,
    OnRefreshListener {
    /**
     * Read from the "type" argument. fetchActions maps 0 to HK, 1 to US and any other value to CN.
     */
    private var marketType = 0

    private val adapter: CompanyActionAdapter by lazy {
        CompanyActionAdapter(null)
    }

    /**
     * Next page to request. It starts at 1, and initData sets it back to 1.
     */
    private var page = 1

    override fun initData() {
        page = 1
        lifecycleScope.launch(Dispatchers.IO) {
            fetchActions()
        }
    }

    private suspend fun fetchActions() {
        val params = JSONObject()
        params["page"] = page
        params["pageSize"] = 20
        // For example, a marketType of 2 sends "CN".
        params["type"] = when (marketType) {
            0 -> "HK"
            1 -> "US"
            else -> "CN"
        }
        mContext.represent {
            ApiConfig.initialize(mContext).getActions(params)
        }.let {
            if (it.code==1){
                withContext(Dispatchers.Main) {
                    val resultList =it.data?.list
                    val isNotEmpty = !resultList.isNullOrEmpty()
                    // Page 1 replaces the whole list and stops the refresh animation. Later pages
                    // either append their results or end load-more.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh()
                        // The empty-state view is only shown when there is nothing to list
                        if (isNotEmpty)
                            bindView.LineData.visibility = View.GONE
                        else bindView.LineData.visibility = View.VISIBLE
                        adapter.setNewInstance(resultList)
                    } else {
                        if (isNotEmpty) {
                            adapter.loadMoreModule.loadMoreComplete()
                            resultList?.let {
                                adapter.addData(it)
                            }
                        } else {
                            // An empty later page means there is no more data; false keeps the end
                            // view visible.
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // Runs even when the page came back empty. For example, after page 1 loads,
                    // the counter becomes 2.
                    page++
                }
            }else{
                withContext(Dispatchers.Main) {
                    if (page == 1) {
                        // The refresh failed. page stays 1, so the next refresh requests page 1
                        // again.
                        bindView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }


    override fun initView() {
        marketType = argumentBundle.getInt("type", 0)
        bindView.listHistory.layoutManager = LinearLayoutManager(mContext)
        bindView.listHistory.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val actionBean = adapter.data[position]
            val bundle = Bundle()
            // Actions whose market text appears in "SZSE,SSE" need a login before details open.
            // Other markets open details directly with symbol, market and security type.
            if ("SZSE,SSE".contains("${actionBean.market}") && !isLogin()) {
                startActivity(LoginActivity::class.java)
            } else {
                bundle.putString("symbol", actionBean.symbol)
                bundle.putString("market", actionBean.market)
                bundle.putInt("securityType", actionBean.securityType)
                startActivity(StockDetailsActivity::class.java,bundle)
            }
        }
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener(this)
        bindView.refreshLayout.setOnRefreshListener(this)
    }


    override fun onLoadMore() {
        // page is still 1 until the first page has loaded. In that case load-more ends with its
        // view hidden (true) rather than fetching page 1 a second time.
        if (page > 1) {
            lifecycleScope.launch(Dispatchers.IO) {
                fetchActions()
            }
        } else {
            adapter.loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // initData also sets page to 1, so this reset happens twice.
        page = 1
        initData()
    }


    override fun getLayoutRes(): Int {
        return R.layout.f_gsxd
    }


}
